/*
 * Fragment-scoped Dagger subcomponent that injects PaymentsFragments from the PaymentsScreenModule
 * bindings; callers create it through the nested factory and then call inject to fill the
 * fragment's fields.
 */
package com.norlenor.android.norlenor.ui.information.payments

import com.norlenor.android.norlenor.di.fragments.FragmentsScope

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(
        modules = [
            PaymentsScreenModule::class
        ]
)
interface PaymentsScreenComponent {

    fun inject(paymentsFragments: PaymentsFragments)
    @Subcomponent.Factory
    interface Factory {
        fun create(): PaymentsScreenComponent
    }
}
