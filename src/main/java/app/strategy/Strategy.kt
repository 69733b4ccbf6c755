package app.strategy

/**
 * What [app.util.ThrowableSuppressor.createStrategy] hands out.
 */
interface Strategy
