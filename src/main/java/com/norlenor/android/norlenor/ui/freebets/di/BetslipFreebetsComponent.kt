/*
 * Dagger subcomponent that injects the freebet selection bottom sheet. It lists no modules of its
 * own, so every binding it supplies comes from its parent.
 */
package com.norlenor.android.norlenor.ui.freebets.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet
import dagger.Subcomponent

/**
 * The betslip's freebet picker; its use cases come from the app component (BetslipFreebetsDataModule),
 * so every picker shares the checked-freebet state of the betslip.
 */
@FragmentsScope
@Subcomponent
interface BetslipFreebetsComponent {

    @Subcomponent.Factory
    interface Factory {

        /**
         * Takes no arguments, because nothing is bound per sheet.
         */
        fun create(): BetslipFreebetsComponent
    }

    fun inject(freebetsSelectionListBottomSheet: FreebetsSelectionListBottomSheet)
}
