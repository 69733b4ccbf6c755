/*
 * Declares an empty marker interface with two covariant type parameters.
 */
package app.types

interface DualTypeMarker<out P, out Q>
