/*
 * Dagger component built from FullScreenPickerModule that injects dependencies into
 * FullScreenPickerDialog.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker

import dagger.Component

@Component(
    modules = [
        FullScreenPickerModule::class
    ]
)
/**
 * FullScreenPickerModule takes a Context, so its instance must be supplied when building this
 * component.
 */
interface FullScreenContentPickerComponent {
    fun inject(contentGalleryFullScreenDialog: FullScreenPickerDialog)
}
