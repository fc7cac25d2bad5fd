/*
 * Groups the rules config and an error string into a single Parcelable value so they travel
 * together.
 */
package com.tortavan.modules.features.fastbet.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FastBetSettingsArguments(
    val rulesConfig: FastBetSettingsRulesConfig,
    val errorStatusIdentificationRequired: String,
) : Parcelable
