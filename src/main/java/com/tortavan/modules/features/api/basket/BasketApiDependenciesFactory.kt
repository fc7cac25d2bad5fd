/*
 * Builds the basket feature's dependency graph from the core dependencies and an Android context.
 * It returns the graph typed only as BasketApiDependencies, so the internal Dagger component never
 * leaks to callers.
 */
package com.tortavan.modules.features.api.basket

import android.content.Context

import com.tortavan.modules.celebrity.coroutines.factory.CoroutineUtilsDependenciesFactory
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.features.api.basket.di.DaggerBasketApiComponent

object BasketApiDependenciesFactory {
    fun build(coreComponentDependencies: CoreComponentDependencies, context: Context): BasketApiDependencies {
        // Every builder call is needed, because the generated Dagger builder fails in build() if a
        // declared component dependency was not set.
        return DaggerBasketApiComponent.builder()
            .setDependencies(CoroutineUtilsDependenciesFactory.build(coreComponentDependencies))
            .setDependencies(coreComponentDependencies)
            .bindContext(context)
            .build()
    }
}
