package app.strategy

/**
 * The strategy used when a subclass of [app.util.ThrowableSuppressor] picks no other.
 */
class DefaultStrategy : Strategy
