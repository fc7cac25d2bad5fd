/*
 * Builds MiniBannersViewImpl instances. The logger and dispatchers provider come from injection,
 * while the binding provider and strings are supplied on each call, so every created view shares
 * the same injected services.
 */
package bc.modules.features.presentation.minibanners

import bc.modules.features.presentation.minibanners.databinding.MiniBannersLayoutBinding
import bc.modules.features.presentation.minibanners.di.MiniBannersStrings

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger

import javax.inject.Inject

internal class MiniBannersViewFactory @Inject constructor(
    private val logger: Logger,
    private val dispatchersProvider: DispatchersProvider,
) {

    /**
     * The binding is passed on as a provider, not a value, and is handed to the view unchanged.
     */
    fun create(
        bindingProvider: () -> MiniBannersLayoutBinding,
        stings: MiniBannersStrings,
    ): MiniBannersView = MiniBannersViewImpl(
        bindingProvider = bindingProvider,
        logger = logger,
        dispatchersProvider = dispatchersProvider,
        strings = stings,
    )
}
