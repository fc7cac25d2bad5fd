/*
 * Represents a dialog's state as one of four variants, each carrying an optional OffsetModel; all
 * are Parcelable, so a state can be written to a Parcel.
 */
package com.tortavan.modules.features.fastbet.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FastBetRateChangedDialogState : Parcelable {

    /**
     * Defaults to null in every variant, so a state can be built without offsets.
     */
    val offsetsModel: OffsetModel?

    @Parcelize
    data class Never(
        override val offsetsModel: OffsetModel? = null
    ) : FastBetRateChangedDialogState

    @Parcelize
    data class Up(
        override val offsetsModel: OffsetModel? = null
    ) : FastBetRateChangedDialogState

    @Parcelize
    data class Always(
        override val offsetsModel: OffsetModel? = null
    ) : FastBetRateChangedDialogState

    @Parcelize
    data class UpAnd10PercentDown(
        override val offsetsModel: OffsetModel? = null
    ) : FastBetRateChangedDialogState

    /**
     * Two plain Ints for a top offset and a screen height.
     */
    @Parcelize
    data class OffsetModel(
        val topOffset: Int,
        val offsetsScreenHeight: Int
    ) : Parcelable
}
