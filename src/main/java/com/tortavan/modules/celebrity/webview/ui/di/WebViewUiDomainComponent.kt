/*
 * Declares the Dagger component that injects WebViewBottomSheetFragment. It has no modules of its
 * own, so every binding comes from the five dependency interfaces the caller passes to the
 * builder. WebViewUiDomainComponentFactory fills the builder and calls build.
 */
package com.tortavan.modules.celebrity.webview.ui.di

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfigDependencies
import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.uiresources.UiResourcesDependencies
import com.tortavan.modules.celebrity.webview.di.WebViewDomainDependencies
import com.tortavan.modules.celebrity.webview.ui.WebViewBottomSheetFragment
import dagger.Component

@Component(
    dependencies = [
        WebViewDomainDependencies::class,
        UiResourcesDependencies::class,
        LoggerDependencies::class,
        CoroutineUtilsDependencies::class,
        ApplicationBuildConfigDependencies::class
    ]
)
internal interface WebViewUiDomainComponent {

    @Component.Builder
    interface Builder {

        fun build(): WebViewUiDomainComponent

        /**
         * The setters are overloads told apart only by parameter type. Dagger's generated build()
         * throws IllegalStateException if any of the five dependencies was not set.
         */
        fun setDependencies(dependencies: WebViewDomainDependencies): Builder

        fun setDependencies(dependencies: LoggerDependencies): Builder

        fun setDependencies(dependencies: CoroutineUtilsDependencies): Builder

        fun setDependencies(dependencies: UiResourcesDependencies): Builder

        fun setApplicationBuildConfigDependencies(dependencies: ApplicationBuildConfigDependencies): Builder
    }

    fun inject(bottomSheetFragment: WebViewBottomSheetFragment)
}
