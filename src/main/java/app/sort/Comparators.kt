/*
 * Open subclass of BaseComparators that declares no members of its own.
 */
package app.sort

internal open class Comparators : BaseComparators()
