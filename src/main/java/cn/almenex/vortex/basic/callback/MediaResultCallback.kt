/*
 * Carries a request's outcome down a chain of defaults: onSuccess reaches onRequestSuccess, and
 * onFailure reaches handleRequestFailed through two steps. Overriding a link stops the chain there
 * unless the override calls on.
 */
package cn.almenex.vortex.basic.callback

/**
 * A position request's answer: the ad that won, or why none did. The loader calls onSuccess and
 * onFailure on the main thread; callers implement whichever form they use, and each form passes
 * on to the next until one is implemented.
 */
interface MediaResultCallback<T> {
    fun onSuccess(result: T) = mediaRequestSuccess(result)

    fun mediaRequestSuccess(result: T) = onRequestSuccess(result)

    /**
     * Empty default, so an implementation that overrides no success form drops the result
     * silently.
     */
    fun onRequestSuccess(result: T) {}

    fun onFailure(code: Int, message: String) = mediaRequestFailed(code, message)

    fun mediaRequestFailed(code: Int, message: String) = onRequestFailed(code, message)

    fun onRequestFailed(code: Int, message: String) = handleRequestFailed(code, message)

    fun handleRequestFailed(code: Int, message: String) {}
}
