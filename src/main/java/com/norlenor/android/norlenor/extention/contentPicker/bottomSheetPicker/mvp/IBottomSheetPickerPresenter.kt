/*
 * Presenter contract for the bottom-sheet picker, typed to its view and IContentPickerModel,
 * re-declaring loadContent from the picker presenter.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp

import com.norlenor.android.norlenor.base.mvp.IPresenter
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerModel
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerPresenter

interface IBottomSheetPickerPresenter : IPresenter<BottomSheetPickerView, IContentPickerModel>,
    IContentPickerPresenter {
    override fun loadContent()
}
