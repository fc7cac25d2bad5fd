/*
 * Defines a generic contract that turns a value of an AbstractStringResId subtype into an Android
 * string resource integer.
 */
package com.norlenor.android.norlenor.ui.tmppresentation.res

import androidx.annotation.StringRes
import com.pelrora.presentation.uimodels.AbstractStringResId

interface ASRIToStringResIntMapper<ASRI : AbstractStringResId> {

    @StringRes
    fun map(asri: ASRI): Int
}
