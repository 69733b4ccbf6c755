/*
 * Names three states for a result that is loading, has succeeded or has failed.
 */
package common

enum class ResourceStatus {
    LOADING,
    SUCCESS,
    ERROR,
}
