/*
 * Settings for one image load: a placeholder drawable, an optional failure image, and success and
 * failure callbacks that return Boolean.
 */
package com.norlenor.android.norlenor.base.utils.imageUtils

interface ILoadingManagerParams {
    val placeholderImageID: Int
    val loadingFailImageID: Int?
    val loadingSuccessFunction: () -> Boolean
    val loadingFailureFunction: () -> Boolean
}
