/*
 * Connects the global errors store to a view through the shared ViewModelBinder base and adds no
 * behaviour of its own. Every constructor dependency goes straight to the base class. States are
 * turned into StandardGlobalErrorsUiModel by the injected mapper. View events reach the store
 * unchanged through an identity mapper.
 */
package bc.modules.features.presentation.standard.global.errors.ui

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore
import bc.modules.features.presentation.standard.global.errors.ui.mappers.StandardGlobalErrorsStateToModelMapper
import bc.modules.features.presentation.standard.global.errors.ui.model.StandardGlobalErrorsUiModel

import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinder

import javax.inject.Inject

/**
 * Intent appears twice among the type arguments, so the identity lambda passed as
 * eventToIntentMapper can return each event as the store intent. The fragment only obtains
 * instances through an injected Provider.
 */
class StandardGlobalErrorsBinder @Inject constructor(
    store: StandardGlobalErrorsStore,
    dispatchersProvider: DispatchersProvider,
    stateToModelMapper: StandardGlobalErrorsStateToModelMapper,
    logger: Logger,
    appConfig: ApplicationBuildConfig
) : ViewModelBinder<
        StandardGlobalErrorsStore.Intent,
        StandardGlobalErrorsStore.State,
        StandardGlobalErrorsStore.Label,
        StandardGlobalErrorsStore.Intent,
        StandardGlobalErrorsUiModel,
        StandardGlobalErrorsView>
    (
    store = store,
    dispatchersProvider = dispatchersProvider,
    stateToModelMapper = stateToModelMapper,
    eventToIntentMapper = { it },
    logger = logger,
    appConfig = appConfig
)
