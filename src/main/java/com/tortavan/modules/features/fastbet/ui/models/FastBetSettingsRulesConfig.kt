/*
 * Parcelable rules-page reference (page id, revision, segment), so it can travel inside a Bundle.
 */
package com.tortavan.modules.features.fastbet.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FastBetSettingsRulesConfig(
    val pageId: String,
    val revision: Int,
    val segment: String
) : Parcelable
