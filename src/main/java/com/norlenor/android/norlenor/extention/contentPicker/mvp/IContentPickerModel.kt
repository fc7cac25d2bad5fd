/*
 * Model contract for the content picker: emits the available content items as an RxJava observable
 * list.
 */
package com.norlenor.android.norlenor.extention.contentPicker.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem

import io.reactivex.Observable

interface IContentPickerModel : IModel {
    fun loadContent(): Observable<List<ContentItem>>
}
