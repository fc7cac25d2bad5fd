package com.norlenor.android.norlenor.extention.contentPicker.contentPickerModel

import com.norlenor.android.norlenor.extention.contentPicker.contentItem.CameraContentItem
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 *Used for getting info/content from camera
 */
class CameraContentModel @Inject constructor() :
        IContentPickerModel{
    //TODO("Это НЕ лоадер: Это функция, которая все еще создает один объект результата")
    override fun loadContent(): Observable<List<ContentItem>> {
        // Always emits exactly one list holding a single CameraContentItem with no Uri, then
        // completes; the photo Uri is absent at this point.
        return Observable.create { emitter ->

            val values: ArrayList<ContentItem> = arrayListOf(CameraContentItem())
            emitter.onNext(values)
            emitter.onComplete()
        }
    }
}
