/*
 * Defines a picker that lives inside a root view supplied by the host. The host creates and
 * destroys the sheet's view, asks it to reload content, and registers the callback that receives
 * its results.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.extention.contentPicker.ContentPicker

/**
 * A picker shown as a bottom sheet inside the screen's own root view.
 */
interface BottomSheetContentPicker : ContentPicker {
    fun onCreateView(inflater: LayoutInflater, root: ViewGroup)
    fun onDestroyView()
    fun updateDialogContent()
    fun setPickerCallback(callback: BottomSheetPickerCallback)
}
