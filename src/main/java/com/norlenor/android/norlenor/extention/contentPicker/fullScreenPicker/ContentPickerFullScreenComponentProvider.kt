/*
 * Lets a host hand out the full-screen picker's Dagger component.
 */
package com.norlenor.android.norlenor.extention.contentPicker.fullScreenPicker

interface ContentPickerFullScreenComponentProvider {
    fun provideFullScreenPickerComponent(): FullScreenContentPickerComponent
}
