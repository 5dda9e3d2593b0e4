package cn.almenex.vortex.basic.callback

/**
 * A position request's answer: the ad that won, or why none did. The loader calls it on the main
 * thread.
 */
interface MediaResultCallback<T> {
    fun onSuccess(result: T)

    fun onFailure(code: Int, message: String)
}
