/*
 * Dagger component for the settings UI. It takes all of its bindings from six dependency
 * interfaces and injects them into the settings fragment and the rate-changed dialog fragment.
 * Callers must hand every dependency to the builder before calling `build`.
 */
package com.tortavan.modules.features.fastbet.ui.di

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.ui.textutils.TextUtilsDependencies
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.features.fastbet.bl.di.FastBetSettingsDomainDependencies
import com.tortavan.modules.features.fastbet.ui.FastBetRateChangedDialogFragment
import com.tortavan.modules.features.fastbet.ui.FastBetSettingsFragment

import dagger.Component

@Component(
    dependencies = [FastBetSettingsDomainDependencies::class,
        UiResourcesDependencies::class,
        LoggerDependencies::class,
        CoroutineUtilsDependencies::class,
        TextUtilsDependencies::class,
        ApplicationBuildConfigDependencies::class
    ]
)
interface FastBetSettingsUiDomainComponent {

    /**
     * Dagger requires a setter for each declared component dependency. When `build` runs, it
     * throws if any of them was not set.
     */
    @Component.Builder
    interface Builder {

        /**
         * The five `setDependencies` overloads differ only by parameter type, so the static type
         * at the call site decides which dependency is filled.
         */
        fun setDependencies(
            dependencies: FastBetSettingsDomainDependencies
        ): Builder

        fun setDependencies(
            dependencies: UiResourcesDependencies
        ): Builder

        fun setDependencies(
            dependencies: LoggerDependencies
        ): Builder

        fun setDependencies(
            dependencies: CoroutineUtilsDependencies
        ): Builder

        fun setDependencies(
            dependencies: TextUtilsDependencies
        ): Builder

        /**
         * This setter has a separate name, but it fills its dependency slot in the same way as the
         * overloads.
         */
        fun setApplicationBuildConfigDependencies(
            dependencies: ApplicationBuildConfigDependencies
        ): Builder

        fun build(): FastBetSettingsUiDomainComponent
    }


    /**
     * The two `inject` methods let the two fragment types receive their injected members from one
     * component.
     */
    fun inject(fragment: FastBetSettingsFragment)

    fun inject(fragment: FastBetRateChangedDialogFragment)
}
