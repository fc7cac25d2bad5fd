/*
 * Bundles a nullable eventId, ps and lvt so that @Parcelize can write them to a Parcel.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParcelableBetCompositeId(
    val eventId: Long?,
    val ps: Int?,
    val lvt: String?
) : Parcelable
