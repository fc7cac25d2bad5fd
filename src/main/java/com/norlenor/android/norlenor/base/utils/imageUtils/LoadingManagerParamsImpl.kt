/*
 * Immutable holder produced by ParamsBuilder.build(). As a data class, its equality compares the
 * callback lambdas by reference.
 */
package com.norlenor.android.norlenor.base.utils.imageUtils

data class LoadingManagerParamsImpl(
    override val placeholderImageID: Int,
    override val loadingFailImageID: Int?,
    override val loadingSuccessFunction: () -> Boolean,
    override val loadingFailureFunction: () -> Boolean
) : ILoadingManagerParams
