/*
 * Declares a file-picking contract: set up with a Fragment, then report a chosen Uri or a
 * cancellation through callbacks.
 */
package com.norlenor.android.norlenor.extention.globalfilechooser

import android.net.Uri
import androidx.fragment.app.Fragment

interface FileChooser {

    fun initFilePicker(fragment: Fragment)

    /**
     * By default no delete option is requested, onPressDelete is null and mimeTypes is an empty
     * array.
     */
    fun chooseFile(
        onFileSelected: (Uri) -> Unit,
        onCancelled: () -> Unit,
        isNeedToAddDeleteOption: Boolean = false,
        onPressDelete: (() -> Unit)? = null,
        mimeTypes: Array<String> = arrayOf()
    )

    fun setIsNeedToShowChooseFile(isNeedToShowChooseFileOption: Boolean)

}
