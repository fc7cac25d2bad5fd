/*
 * Dagger component that builds the sheet's dependencies from BottomSheetPickerModule and fills the
 * dialog's injected presenter.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker

import dagger.Component

@Component(modules = [BottomSheetPickerModule::class])
interface BottomSheetPickerComponent {
    fun inject(contentDialog: BottomSheetPickerDialog)
}
