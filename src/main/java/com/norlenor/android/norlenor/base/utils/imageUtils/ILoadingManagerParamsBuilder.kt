/*
 * Fluent builder contract: every setter returns the builder so calls can be chained, and build()
 * produces the finished ILoadingManagerParams. The listeners take () -> Unit blocks, while the
 * params store () -> Boolean.
 */
package com.norlenor.android.norlenor.base.utils.imageUtils

interface ILoadingManagerParamsBuilder {

    fun onSuccessListener(successBlock: () -> Unit): ILoadingManagerParamsBuilder

    fun onFailureListener(failureBlock: () -> Unit): ILoadingManagerParamsBuilder

    fun setPlaceholder(resourceID: Int): ILoadingManagerParamsBuilder

    fun setFailureImage(resourceID: Int): ILoadingManagerParamsBuilder

    fun build(): ILoadingManagerParams
}
