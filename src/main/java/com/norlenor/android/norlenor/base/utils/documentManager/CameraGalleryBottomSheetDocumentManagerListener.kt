/*
 * Host hooks the bottom-sheet manager relies on: a root view to inflate into, Back callback
 * registration, and picker display.
 */
package com.norlenor.android.norlenor.base.utils.documentManager

import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import com.norlenor.android.norlenor.extention.contentPicker.ContentPicker

interface CameraGalleryBottomSheetDocumentManagerListener {
    fun getRootView(): ViewGroup
    fun addBackButtonPressedCallback(onBackPressedCallback: OnBackPressedCallback)
    fun showDialog(contentPicker: ContentPicker)
}
