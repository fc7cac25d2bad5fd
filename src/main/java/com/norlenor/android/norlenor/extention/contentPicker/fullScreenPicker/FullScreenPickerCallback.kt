package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker

import com.norlenor.android.norlenor.extention.contentPicker.PickerCallback

/**
 * PickerCallback для работы с полноэкранным Контент-Пикером (галереей)
 */
interface FullScreenPickerCallback : PickerCallback {
    /**
     * Called when the full-screen picker fragment is closed.
     */
    fun onCloseFragment()
}
