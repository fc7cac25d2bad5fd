/*
 * ImageView load extensions for a String URL or a Uri, configured either by an optional params
 * object or by a builder lambda.
 */
package com.norlenor.android.norlenor.base.utils.imageUtils

import android.net.Uri
import android.widget.ImageView

interface IImageLoadingManager {

    /**
     * These are member extensions, so they can be called only with an implementing instance in
     * scope, for example inside with(manager) { view.load(url) }.
     */
    fun ImageView.load(url: String, loadingParams: ILoadingManagerParams? = null)

    fun ImageView.load(url: String, block: (ILoadingManagerParamsBuilder) -> Unit)

    fun ImageView.load(uri: Uri, loadingParams: ILoadingManagerParams? = null)

    fun ImageView.load(uri: Uri, block: (ILoadingManagerParamsBuilder) -> Unit)
}
