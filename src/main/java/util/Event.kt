package util

/** A LiveData value that is handled once: a second observer (or a resubscribe) gets null. */
class Event<out T>(private val content: T) {
    private var handled = false

    /**
     * Only the first call returns the content; every later call returns null.
     */
    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
