/*
 * View callbacks for the content picker: toggle loading, report a possibly null error message, or
 * receive loaded items.
 */
package com.norlenor.android.norlenor.extention.contentPicker.mvp

import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem

interface IContentPickerView {
    fun showContentLoading()
    fun hideContentLoading()
    fun loadContentFailed(errorMessage: String?)
    fun contentLoaded(data: List<ContentItem>)
}
