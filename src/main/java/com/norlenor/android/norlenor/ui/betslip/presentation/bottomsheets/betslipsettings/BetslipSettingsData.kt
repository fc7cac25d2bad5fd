/*
 * A set of betslip settings that is passed between components as a Parcelable with a hand-written
 * format. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order: four booleans as ints, then two nullable amounts each led by a presence flag, then the
 * enum by name, two currency strings and minBet. Changing the order on one side only would shift
 * every later read.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings

import android.os.Parcel
import android.os.Parcelable

data class BetslipSettingsData(
    val clearBetslip: Boolean,
    val showWarningOnClear: Boolean,
    val saveLastBetAmount: Boolean,
    val isAutoVipEnable: Boolean,
    val bet1Amount: Double?,
    val bet2Amount: Double?,
    val coefChangeType: CoefChangeType,
    val favouriteBet1Currency: String,
    val favouriteBet2Currency: String,
    val minBet: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(clearBetslip.toInt())
        parcel.writeInt(showWarningOnClear.toInt())
        parcel.writeInt(saveLastBetAmount.toInt())
        parcel.writeInt(isAutoVipEnable.toInt())
        // A null amount is written as flag 0 alone, and a present amount as flag 1 followed by the
        // double; for example, 2.5 writes 1 then 2.5.
        when (bet1Amount) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(bet1Amount)
            }
        }
        when (bet2Amount) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(bet2Amount)
            }
        }
        // The enum is stored by its name, so if a constant is renamed, valueOf throws
        // IllegalArgumentException on parcels that hold the old name.
        parcel.writeString(coefChangeType.name)
        parcel.writeString(favouriteBet1Currency)
        parcel.writeString(favouriteBet2Currency)
        parcel.writeDouble(minBet)
    }

    /**
     * On reading, any nonzero int is taken as true.
     */
    private fun Boolean.toInt() = if (this) 1 else 0

    class Creator : Parcelable.Creator<BetslipSettingsData> {
        override fun createFromParcel(parcel: Parcel): BetslipSettingsData {
            return BetslipSettingsData(
                clearBetslip = parcel.readInt() != 0,
                showWarningOnClear = parcel.readInt() != 0,
                saveLastBetAmount = parcel.readInt() != 0,
                isAutoVipEnable = parcel.readInt() != 0,
                bet1Amount = when (parcel.readInt()) {
                    // Flag 0 means no double follows, so readDouble must be skipped to keep the
                    // later fields aligned.
                    0 -> null
                    else -> parcel.readDouble()
                },
                bet2Amount = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readDouble()
                },
                coefChangeType = CoefChangeType.valueOf(parcel.readString()!!),
                favouriteBet1Currency = parcel.readString()!!,
                favouriteBet2Currency = parcel.readString()!!,
                minBet = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BetslipSettingsData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BetslipSettingsData> = Creator()
    }
}
