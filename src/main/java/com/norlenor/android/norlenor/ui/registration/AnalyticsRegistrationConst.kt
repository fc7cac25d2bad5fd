/*
 * Groups the registration type strings and the gosuslugi label strings as compile-time constants
 * inside the nested TYPE object.
 */
package com.norlenor.android.norlenor.ui.registration

class AnalyticsRegistrationConst {
    object TYPE {
        const val GOSUSLUGI = "gosuslugi"
        const val CALL = "call"
        const val PPS = "pps"

        const val GOS_USL_LABEL = "identificationGosuslugi"
        const val GOS_USL_LABEL_GLOBAL_EVENT = "reg_Funnel5step_identificationGosuslugi"
    }
}
