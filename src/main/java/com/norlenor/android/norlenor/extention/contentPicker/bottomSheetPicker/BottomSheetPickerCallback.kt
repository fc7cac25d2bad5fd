/*
 * Hosts implement this together with PickerCallback's image result. BottomSheetPickerDialog calls
 * these two methods from its camera item and from hideDialog.
 */
package com.norlenor.android.norlenor.extention.contentPicker.bottomSheetPicker

import com.norlenor.android.norlenor.extention.contentPicker.PickerCallback

/**
 * What the bottom sheet picker reports besides a picked image: the camera item was tapped, or the
 * sheet was closed.
 */
interface BottomSheetPickerCallback : PickerCallback {
    fun onOpenCameraFragment()
    fun onDialogClosed()
}
