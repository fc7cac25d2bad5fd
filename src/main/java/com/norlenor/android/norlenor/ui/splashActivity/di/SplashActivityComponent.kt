/*
 * Activity-scoped Dagger subcomponent for the splash screen. It injects the splash activity and
 * hands out the builder for the fragment's child subcomponent, so that child can use
 * activity-scoped bindings.
 */
package com.norlenor.android.norlenor.ui.splashActivity.di

import com.norlenor.android.norlenor.di.activity.ActivityScope
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity
import com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di.SplashFragmentComponent

import dagger.Subcomponent

@ActivityScope
@Subcomponent(
    modules = [
        BaseSplashActivityModule::class
    ]
)
interface SplashActivityComponent : SegmentedSplashActivityComponent {

    fun inject(activity: SplashActivity)

    fun provideSplashFragmentComponentBuilder(): SplashFragmentComponent.Builder

    /**
     * The builder takes no arguments because the installed modules are an object and an interface,
     * and neither needs an instance.
     */
    @Subcomponent.Builder
    interface Builder{
        fun build(): SplashActivityComponent
    }
}
