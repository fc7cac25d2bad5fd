/*
 * Sort choices grouped by tab. Available and Potential are sealed, so a when over either covers
 * exactly three cases, and Archive is a single object with no nested choices.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The freebet list's sort choice as a fragment argument: one entry per sort of the available and
 * potential tabs, and the archive, which has one order.
 */
sealed interface ParcelableSortType : Parcelable {

    sealed interface Available : ParcelableSortType {
        @Parcelize
        data object ByPopularity : Available

        @Parcelize
        data object ByExpirationDate : Available

        @Parcelize
        data object ByAmount : Available
    }

    /**
     * Potential has ByStartDate where Available has ByExpirationDate. The other two names repeat
     * but are distinct types, so Available.ByAmount never equals Potential.ByAmount.
     */
    sealed interface Potential : ParcelableSortType {
        @Parcelize
        data object ByPopularity : Potential

        @Parcelize
        data object ByStartDate : Potential

        @Parcelize
        data object ByAmount : Potential
    }

    @Parcelize
    data object Archive : ParcelableSortType
}
