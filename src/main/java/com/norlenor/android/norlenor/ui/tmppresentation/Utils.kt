/*
 * Resolves a text UI model into a string for display, using the Android context for translated
 * resource text.
 */
package com.norlenor.android.norlenor.ui.tmppresentation

import android.content.Context
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.tmppresentation.res.ASRIToStringResIntMapper
import com.pelrora.presentation.uimodels.AbstractStringResId
import com.pelrora.presentation.uimodels.TextUiModel

/**
 * Plain text passes through unchanged; resource text is mapped to a string resource int, then
 * resolved with getTranslatableText.
 */
fun <ASRI : AbstractStringResId> TextUiModel<ASRI>.convertToString(context: Context, asriToStringResIntMapper: ASRIToStringResIntMapper<ASRI>): String =
    when (this) {
        is TextUiModel.PlainText -> this.value
        is TextUiModel.ResText -> context.getTranslatableText(asriToStringResIntMapper.map(this.value))
    }
