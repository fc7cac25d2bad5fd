/*
 * Dagger component that takes logger dependencies from outside and exposes the navigation mapper
 * dependencies built from the two mapper modules.
 */
package com.norlenor.android.norlenor.multimodule.navigation.di

import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.features.api.navigation.NavigationMappersDependencies
import dagger.Component

@Component(
    dependencies = [
        LoggerDependencies::class
    ],
    modules = [
        AppNavigatorsMapperModule::class,
        SegmentedAppNavigationMapperModule::class
    ]
)
interface AppNavigationMappersComponent {
    fun getNavigationMappersDependencies(): NavigationMappersDependencies

    @Component.Builder
    interface Builder {
        /**
         * Must be called before build, since the component cannot create LoggerDependencies
         * itself.
         */
        fun setDependencies(loggerDependencies: LoggerDependencies): Builder
        fun build(): AppNavigationMappersComponent
    }
}
