/** Stand-in for the Synthetica addon module; the theme calls none of its classes. */
module synthetica.addons.base {
}
