package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import dagger.Subcomponent

/**
 * The freebet card list screen's graph, made by the activity's component.
 */
@FragmentsScope
@Subcomponent
interface FreebetsCardListComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): FreebetsCardListComponent
    }
}
