package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * A picker shown as a bottom sheet inside the screen's own root view.
 */
interface BottomSheetContentPicker {
    fun onCreateView(inflater: LayoutInflater, root: ViewGroup)
    fun onDestroyView()
    fun updateDialogContent()
    fun hideDialog()
    fun setPickerCallback(callback: BottomSheetPickerCallback)
}
