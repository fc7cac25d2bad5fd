/*
 * Picks the support destination id from a feature flag. The flag is checked on each call,
 * including each read of the property.
 */
package com.norlenor.android.norlenor.ui.support

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS

fun getSupportScreenId() = if (FEATURE_FLAGS.FLAG_SUPPORT_REDESIGN.isEnabled) {
    R.id.SUPPORT
} else {
    R.id.LIVE_HELP_CHOICE_SCREEN
}

@get:JvmName("supportScreenIdValue")
val supportScreenId get() = getSupportScreenId()
