/*
 * Callback for one fetch; an implementer that ignores failures overrides only onSuccess.
 */
package com.renrezo.searchbook.interfaces

/**
 * The answer of a model's fetch: the result, or a failure, which by default shows nothing.
 */
interface OnResultListener<T> {
    fun onSuccess(result: T)

    fun onFail() {
    }
}
