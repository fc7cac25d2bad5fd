/*
 * Merges the camera and gallery content sources into a single list for the picker, pairing their
 * emissions with Observable.zip.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp

import com.norlenor.android.norlenor.extention.contentPicker.CameraContent
import com.norlenor.android.norlenor.extention.contentPicker.GalleryContent
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class BottomSheetPickerModel @Inject constructor(
    @CameraContent private val cameraContentModel: IContentPickerModel,
    @GalleryContent private val galleryContentModel: IContentPickerModel
) : IContentPickerModel {


    /**
     * Zip waits for one list from each source and pairs them by position, so a source that never
     * emits holds back the result, and an error from either ends the stream. Example: camera [c1]
     * and gallery [g1, g2] give [c1, g1, g2].
     */
    override fun loadContent(
    ): Observable<List<ContentItem>> {
        val cameraContentSource = cameraContentModel.loadContent()
        val galleryContentSource = galleryContentModel.loadContent()
        // Camera items come first, followed by gallery items
        return Observable.zip(
            cameraContentSource,
            galleryContentSource,
            BiFunction { cameraData: List<ContentItem>, galleryData: List<ContentItem> ->
                val contentArray = arrayListOf<ContentItem>()
                contentArray.addAll(cameraData)
                contentArray.addAll(galleryData)
                contentArray
            }
        )
    }


}
