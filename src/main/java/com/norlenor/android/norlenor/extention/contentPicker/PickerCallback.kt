/*
 * A callback that receives the Uri of an image once a picker has it ready.
 */
package com.norlenor.android.norlenor.extention.contentPicker

import android.net.Uri

interface PickerCallback {
	fun onImageReady(imageUri: Uri)
}
