package util

import common.ResourceStatus

/** A load's state with its data, or the error message. */
data class Resource<out T>(val status: ResourceStatus, val data: T?, val message: String?) {
    companion object {
        fun <T> loading(data: T?): Resource<T> = Resource(ResourceStatus.LOADING, data, null)

        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        /**
         * Only error carries a message. The data may be null in any state.
         */
        fun <T> error(message: String, data: T?): Resource<T> = Resource(ResourceStatus.ERROR, data, message)
    }
}
