/*
 * Stand-in for the platform module com.e1c.annotations, which is not in this repository:
 * only the annotation types that the module uses.
 */
module com.e1c.annotations {
    exports com.e1c.annotations;
}
