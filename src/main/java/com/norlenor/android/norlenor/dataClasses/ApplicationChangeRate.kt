/*
 * Rate-change options, each pairing a label string resource with its basket-type code.
 * getApplicationChangeRateType picks one by position, so the order of declaration matters.
 */
package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.R

enum class ApplicationChangeRate(
    override val changeNameResource: Int,
    override val basketType: String
): IApplicationRateChange {
    ALWAYS(
        changeNameResource = R.string.rate_change_name_always,
        basketType = "6"
    ),
    NEVER(
        changeNameResource = R.string.rate_change_name_never,
        basketType = "0"
    ),
    INCREASE(
        changeNameResource = R.string.rate_change_name_top,
        basketType = "2"
    ),
    INCREASE_AND_TEN_PERCENT_DOWN(
        changeNameResource = R.string.rate_change_name_up_and_ten_percent_down,
        basketType = "8"
    );
}
