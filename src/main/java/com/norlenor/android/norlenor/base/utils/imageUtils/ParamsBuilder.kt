/*
 * Mutable builder that is also an ILoadingManagerParams itself, so it can be passed on without
 * calling build(). It starts with the ic_img_default placeholder, no failure image and callbacks
 * that return false. Each setter overwrites one field, so a second call replaces the first.
 * build() copies the current values into a LoadingManagerParamsImpl, and later changes to the
 * builder do not reach that copy.
 */
package com.norlenor.android.norlenor.base.utils.imageUtils

import com.norlenor.android.norlenor.R

class ParamsBuilder: ILoadingManagerParams, ILoadingManagerParamsBuilder {

    override var loadingFailImageID: Int? = null
    override var placeholderImageID: Int = R.drawable.ic_img_default
    override var loadingSuccessFunction: () -> Boolean = {
        false
    }
    override var loadingFailureFunction: () -> Boolean = {
        false
    }

    override fun onSuccessListener(successBlock: () -> Unit): ILoadingManagerParamsBuilder {
        // Wraps the Unit block so that it runs and then yields false, matching the () -> Boolean
        // shape that the params expect.
        this.loadingSuccessFunction = {
            successBlock.invoke()
            false
        }
        return this
    }

    override fun onFailureListener(failureBlock: () -> Unit): ILoadingManagerParamsBuilder {
        this.loadingFailureFunction = {
            failureBlock.invoke()
            false
        }
        return this
    }

    override fun setPlaceholder(resourceID: Int): ILoadingManagerParamsBuilder {
        this.placeholderImageID = resourceID
        return this
    }

    override fun setFailureImage(resourceID: Int): ILoadingManagerParamsBuilder {
        this.loadingFailImageID = resourceID
        return this
    }

    override fun build(): ILoadingManagerParams {
        return LoadingManagerParamsImpl(
            placeholderImageID = placeholderImageID,
            loadingFailImageID = loadingFailImageID,
            loadingSuccessFunction = loadingSuccessFunction,
            loadingFailureFunction = loadingFailureFunction
        )
    }

}
