/*
 * Fragment-scoped Dagger subcomponent built from BasePromoCodesModule; its factory takes no
 * arguments, and inject fills PromoCodesFragment's @Inject fields, such as its presenter.
 */
package com.norlenor.android.norlenor.ui.promocodes.base

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.promocodes.implementation.PromoCodesFragment
import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [BasePromoCodesModule::class])
interface PromoCodesScreenComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): PromoCodesScreenComponent
    }

    fun inject(fragment: PromoCodesFragment)
}
