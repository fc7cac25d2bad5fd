/*
 * Common type for FAQ entries, adding Parcelable to the loyalty item contract.
 */
package com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq

import android.os.Parcelable

import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem

interface IFAQDataItem : ILoyaltyDataItem, Parcelable
