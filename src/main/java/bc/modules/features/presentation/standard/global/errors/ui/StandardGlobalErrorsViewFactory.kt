/*
 * Builds StandardGlobalErrorsViewImpl instances, combining the injected logger and dispatchers
 * provider with a binding provider and strings supplied on each call, and returns them typed as
 * StandardGlobalErrorsView so callers see only the interface.
 */
package bc.modules.features.presentation.standard.global.errors.ui

import bc.modules.features.presentation.standard.global.errors.ui.databinding.StandardGlobalErrorsFragmentLayoutBinding

import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger

import javax.inject.Inject

class StandardGlobalErrorsViewFactory @Inject constructor(
    private val logger: Logger,
    private val dispatchersProvider: DispatchersProvider
) {

    fun create(
        bindingProvider: () -> StandardGlobalErrorsFragmentLayoutBinding,
        strings: IStandardGlobalErrorsStrings
    ) : StandardGlobalErrorsView = StandardGlobalErrorsViewImpl(
        bindingProvider = bindingProvider,
        logger = logger,
        dispatchersProvider = dispatchersProvider,
        strings = strings
    )
}
