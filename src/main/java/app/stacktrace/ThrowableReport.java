/*
 * Records a Throwable's message, class name and filtered stack trace, and builds the same report
 * for each cause in turn, giving a chain that ends in null.
 */
package app.stacktrace;

public class ThrowableReport {
  public final String message;
  public final String className;
  public final StackTraceElement[] stackTrace;
  public final ThrowableReport cause;

  public ThrowableReport(Throwable exception, StackTraceFilter filter) {
    this.message = exception.getLocalizedMessage();
    this.className = exception.getClass().getName();
    this.stackTrace = filter.filter(exception.getStackTrace());

    Throwable cause = exception.getCause();
    this.cause = cause != null ? new ThrowableReport(cause, filter) : null;
  }
}
