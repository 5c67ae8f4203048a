/*
 * Stand-in for the platform module com.e1c.g5rt.appengine.core.variant.shared, which is not in
 * this repository: only the types and members that the module uses.
 */
module com.e1c.g5rt.appengine.core.variant.shared {
    exports com.e1c.g5rt.appengine.core.variant.shared.application;
    exports com.e1c.g5rt.appengine.core.variant.shared.identity;
}
