/*
 * Dagger component that exposes SymbApiDependencies, filled from SymbDataModule bindings plus a
 * NetworkDependencies instance supplied from outside through its builder.
 */
package com.tortavan.modules.features.impl.symb.di

import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.tortavan.modules.features.api.symb.SymbApiDependencies
import dagger.Component

@Component(modules = [SymbDataModule::class], dependencies = [NetworkDependencies::class])
interface SymbComponent : SymbApiDependencies {
    @Component.Builder
    interface Builder {
        fun build(): SymbComponent
        /**
         * Must be called before build(), because Dagger makes build() throw when a component
         * dependency was never set.
         */
        fun setNetworkDependencies(
            networkDependencies: NetworkDependencies
        ): Builder
    }
}
