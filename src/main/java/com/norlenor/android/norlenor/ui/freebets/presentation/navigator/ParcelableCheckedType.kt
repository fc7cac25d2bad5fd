/*
 * Describes which bet kind the freebet list is opened for (system, express, or a single identified
 * by event and position), and is Parcelable so it can be put in a Bundle.
 */
package com.norlenor.android.norlenor.ui.freebets.presentation.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ParcelableCheckedType : Parcelable {

    @Parcelize
    object System : ParcelableCheckedType

    @Parcelize
    object Express : ParcelableCheckedType

    @Parcelize
    data class Single(val eventId: Long, val posId: Int) : ParcelableCheckedType
}
