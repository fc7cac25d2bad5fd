/*
 * Screen contract for the full-screen picker: beyond the shared picker view, it receives a
 * finished camera item and shows or hides image-file progress.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerView

interface FullScreenPickerView : IView<IFullScreenPickerPresenter>, IContentPickerView {

    fun onContentReady(contentItem: ContentItem)

    fun showImageCreatingProgress()

    fun hideImageCreatingProgress()
}
