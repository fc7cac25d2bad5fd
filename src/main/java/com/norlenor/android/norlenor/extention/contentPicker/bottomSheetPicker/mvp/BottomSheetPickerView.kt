/*
 * Bottom-sheet picker view contract, joining the generic picker view callbacks with the
 * presenter-typed base view.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.extention.contentPicker.mvp.IContentPickerView

interface BottomSheetPickerView : IView<IBottomSheetPickerPresenter>, IContentPickerView {

}
