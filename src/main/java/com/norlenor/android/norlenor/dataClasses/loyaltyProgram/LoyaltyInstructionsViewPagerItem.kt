/*
 * Holds an instruction text and an image string, both nullable, as a hand-written Parcelable so it
 * can travel in a Bundle or Intent.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram

import android.os.Parcel
import android.os.Parcelable

class LoyaltyInstructionsViewPagerItem(
    val loyaltyInstructionsText: String?,
    val loyaltyInstructionsCupImage: String?,
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel; writeString accepts null
     * values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyInstructionsText)
        parcel.writeString(loyaltyInstructionsCupImage)
    }

    /**
     * There are no file descriptors inside, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyInstructionsViewPagerItem> {
        override fun createFromParcel(parcel: Parcel): LoyaltyInstructionsViewPagerItem {
            // Reads the fields in write order: the text first, then the image.
            return LoyaltyInstructionsViewPagerItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LoyaltyInstructionsViewPagerItem?> {
            return arrayOfNulls(size)
        }
    }
}
