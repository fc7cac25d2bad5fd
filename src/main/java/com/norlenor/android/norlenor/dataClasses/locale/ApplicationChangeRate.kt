/*
 * Pairs each option for handling changed odds with its label resource and a basketType code held
 * as a string. The codes do not follow declaration order: ALWAYS is 6, NEVER 0, INCREASE 2 and
 * INCREASE_AND_TEN_PERCENT_DOWN 8. Code must therefore map between entries and codes by
 * basketType, never by ordinal.
 */
package com.norlenor.android.norlenor.dataClasses.locale

import com.norlenor.android.norlenor.R

enum class ApplicationChangeRate : IApplicationRateChange {

    ALWAYS {
        override val changeNameResource: Int = R.string.common_rate_change_always
        override val basketType: String = "6"
    },
    NEVER {
        override val changeNameResource: Int = R.string.common_rate_change_never
        override val basketType: String = "0"
    },
    INCREASE {
        override val changeNameResource: Int = R.string.common_rate_change_top
        override val basketType: String  = "2"
    },

    INCREASE_AND_TEN_PERCENT_DOWN {
        override val changeNameResource: Int = R.string.common_rate_change_up_and_ten_percent_down
        override val basketType: String  = "8"
    }
}
