/*
 * Fragment-scoped Dagger subcomponent, built from AuthModule, that supplies the auth presenter and
 * injects AuthFragmentV2's members.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.ui.registration.auth.mvp.IAuthFragmentPresenter

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [AuthModule::class])
interface AuthComponent {

    /**
     * The factory takes no arguments, so every dependency must come from AuthModule or the parent
     * graph.
     */
    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthComponent
    }

    fun providePresenter() : IAuthFragmentPresenter

    fun inject(fragmentV2: AuthFragmentV2)
}
