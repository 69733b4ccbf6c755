/*
 * Open subclass of ComparatorUtils that declares no members of its own.
 */
package app.sort

internal open class BaseComparators : ComparatorUtils()
