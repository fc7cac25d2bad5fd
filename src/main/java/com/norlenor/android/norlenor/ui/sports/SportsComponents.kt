/*
 * Enumerates two items, each of which supplies its ISportsScreenComponent from a generated Dagger
 * builder called inside that entry's getter.
 */
package com.norlenor.android.norlenor.ui.sports

import com.norlenor.android.norlenor.ui.line.ISportsScreenComponent
import com.norlenor.android.norlenor.ui.line.sport.DaggerILineScreenComponent
import com.norlenor.android.norlenor.ui.line.sport.DaggerILiveBetScreenComponent

// Each access builds a new Dagger component.
enum class SportsComponents : ISportsScreenComponentItem {
    LINE_COMPONENT {
        override val component: ISportsScreenComponent
            get() = DaggerILineScreenComponent.builder().build()
    },
    /**
     * Differs from LINE_COMPONENT only in which generated Dagger class builds the component.
     */
    LIVE_BET_COMPONENT {
        override val component: ISportsScreenComponent
            get() = DaggerILiveBetScreenComponent.builder().build()
    }
}
