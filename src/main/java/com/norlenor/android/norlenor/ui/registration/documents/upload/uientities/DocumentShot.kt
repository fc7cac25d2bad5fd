/*
 * Holds one uploadable page: its name, a mutable status with its icon, optional status text,
 * clickability and a local file Uri. Status is a sealed hierarchy whose subclasses each default to
 * their own drawable, and Error also carries the error type.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.uientities

import android.content.Context
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.documents.upload.mvp.entities.SendDocsError

data class DocumentShot(
    val id: String,
    val name: String? = null,
    @StringRes val nameResId: Int? = null,
    var status: Status = Status.Pending(),
    var statusDetails: String? = null,
    var isClickable: Boolean = true,

    var localUri: Uri? = null,
    val additionallySupportedFormats: List<String> = emptyList(),
) {
    /**
     * Same rule as Document.resolveName: a null name together with a null nameResId throws.
     */
    fun resolveName(context: Context): String {
        return name ?: context.getTranslatableText(requireNotNull(nameResId))
    }

    /**
     * Subclasses are plain classes without equals overrides, so two Pending instances are not
     * equal; test the kind with is checks.
     */
    sealed class Status(@DrawableRes val iconResId: Int) {
        class Pending(@DrawableRes iconResId: Int = R.drawable.ic_add_photo) : Status(iconResId)
        class Processing(@DrawableRes iconResId: Int = R.drawable.ic_wait_gray_timer) : Status(iconResId)
        class Success(@DrawableRes iconResId: Int = R.drawable.ic_status_success) : Status(iconResId)
        class Error(
            val errorType: SendDocsError.ErrorType,
            @DrawableRes iconResId: Int = R.drawable.ic_status_error
        ) : Status(iconResId)
    }

    /**
     * True only for a Success shot without a local Uri; a Success shot that still holds a Uri
     * gives false.
     */
    fun wasReviewed(): Boolean {
        return status is Status.Success && localUri == null
    }
}
