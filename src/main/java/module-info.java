/**
 * Exports the user-list and user-file service types, and requires the annotation and shared
 * modules whose types they use.
 */
module com.e1c.g5rt.appengine.core.paas.espi {
    requires com.e1c.annotations;
    requires com.e1c.g5rt.appengine.core.variant.shared;

    exports com.e1c.g5rt.appengine.core.paas.espi;
}
