/*
 * Declares the Dagger component that builds the web view domain graph from five dependency
 * interfaces and three modules. ComponentScope makes scoped bindings, such as the store, live as
 * long as one component instance. The builder needs every dependency interface and the page
 * request before build, and it returns the component as WebViewDomainDependencies, so callers see
 * only the store entry point.
 */
package com.tortavan.modules.celebrity.webview.di

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.diapi.ComponentScope
import com.tortavan.modules.celebrity.logs.api.LoggerDependencies
import com.tortavan.modules.celebrity.mvi.di.MviCoreDependencies
import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.celebrity.webview.model.WebViewPageRequest
import dagger.BindsInstance
import dagger.Component

@ComponentScope
@Component(
    dependencies = [
        MviCoreDependencies::class,
        CoroutineUtilsDependencies::class,
        LoggerDependencies::class,
        NetworkDependencies::class,
        UserInfoApiDependencies::class
    ],
    modules = [
        WebViewDomainModule::class,
        WebViewDataModule::class,
        WebViewDelegatesModule::class,
    ]
)
internal interface WebViewDomainComponent : WebViewDomainDependencies {

    @Component.Builder
    interface Builder {

        /**
         * These overloads differ only by parameter type, and the generated builder throws
         * IllegalStateException from build if any dependency was not set.
         */
        fun setDependencies(dependencies: MviCoreDependencies): Builder
        fun setDependencies(dependencies: CoroutineUtilsDependencies): Builder
        fun setDependencies(dependencies: UserInfoApiDependencies): Builder
        fun setDependencies(dependencies: LoggerDependencies): Builder
        fun setDependencies(dependencies: NetworkDependencies): Builder

        /**
         * Makes this request injectable anywhere in the graph, and it must also be set before
         * build.
         */
        @BindsInstance
        fun bindPageRequest(request: WebViewPageRequest): Builder
        /**
         * Returns the narrower interface that the component extends.
         */
        fun build(): WebViewDomainDependencies
    }
}
