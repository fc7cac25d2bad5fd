/*
 * Builds the Dagger symb component from the core dependencies and returns it typed only as
 * SymbApiDependencies.
 */
package com.tortavan.modules.features.impl.symb

import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies
import com.tortavan.modules.features.api.symb.SymbApiDependencies
import com.tortavan.modules.features.impl.symb.di.DaggerSymbComponent
import com.tortavan.modules.features.impl.symb.di.SymbComponent

object SymbApiDependenciesFactory {

	fun build(
		coreComponentDependencies: CoreComponentDependencies,
	): SymbApiDependencies {
		val componentBuilder = DaggerSymbComponent.builder()

		// The core dependencies are handed over as the network dependency before build() creates
		// the component.
		componentBuilder.setNetworkDependencies(coreComponentDependencies)
		return componentBuilder.build()
	}
}
