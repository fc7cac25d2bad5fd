/*
 * Declares the activity-scoped Dagger subcomponent for NavigationDrawerActivity. It extends
 * ActivityComponent and combines the activity module with the navigator mapping module. Its
 * builder binds the activity and a CurrentTimeRepository as instances, and both setters must be
 * called before build(), so modules can inject either one without providing it.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository
import com.norlenor.android.norlenor.di.activity.ActivityComponent
import com.norlenor.android.norlenor.di.activity.ActivityScope
import com.norlenor.android.norlenor.multimodule.navigation.di.AppNavigatorsMapperModule

import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [NavigationDrawerActivityModule::class, AppNavigatorsMapperModule::class])
interface NavigationDrawerActivityComponent: ActivityComponent {

    fun inject(activity: NavigationDrawerActivity)

    @Subcomponent.Builder
    interface Builder{
        @BindsInstance
        fun activity(activity: NavigationDrawerActivity): NavigationDrawerActivityComponent.Builder

        @BindsInstance
        fun bindTimeRepository(timeRepository: CurrentTimeRepository): NavigationDrawerActivityComponent.Builder

        fun build(): NavigationDrawerActivityComponent
    }
}
