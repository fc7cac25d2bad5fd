/*
 * Content model for the full-screen picker that forwards loadContent to the model injected under
 * the GalleryContent qualifier, adding no behaviour of its own.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp

import com.norlenor.android.norlenor.extention.contentPicker.GalleryContent
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel
import javax.inject.Inject

class FullScreenPickerModel @Inject constructor(
    @GalleryContent
    private val galleryContentModel: IContentPickerModel
) : IContentPickerModel {

    override fun loadContent() = galleryContentModel.loadContent()
}
