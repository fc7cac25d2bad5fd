/*
 * Describes one document to upload, with either a literal name or a string resource, a selection
 * flag and the shots of its pages.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload.uientities

import android.content.Context
import androidx.annotation.StringRes
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

data class Document(
    val id: String,
    val name: String? = null,
    val hint: String? = null,
    @StringRes val nameResId: Int? = null,
    val isSelected: Boolean = false,
    val pages: List<DocumentShot>,
) {
    /**
     * The literal name wins; when it is null, nameResId must be set or requireNotNull throws
     * IllegalArgumentException.
     */
    fun resolveName(context: Context): String {
        return name ?: context.getTranslatableText(requireNotNull(nameResId))
    }
}
