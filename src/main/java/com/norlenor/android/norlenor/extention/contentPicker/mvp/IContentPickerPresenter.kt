/*
 * Presenter contract for the content picker, with a single call that starts loading.
 */
package com.norlenor.android.norlenor.extention.contentPicker.mvp

interface IContentPickerPresenter {
    fun loadContent()
}
