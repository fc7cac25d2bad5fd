/*
 * Connects the mini-banners store to its view through the shared ViewModelBinder. Store states are
 * mapped into MiniBannersUiModel for MiniBannersView. View events are already store intents, so
 * the identity mapper passes them through unchanged.
 */
package bc.modules.features.presentation.minibanners

import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Intent
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Label
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.State
import bc.modules.features.presentation.minibanners.mapper.MiniBannersStateToModelMapper
import bc.modules.features.presentation.minibanners.model.MiniBannersUiModel
import com.tortavan.modules.celebrity.appconfig.ApplicationBuildConfig
import com.tortavan.modules.celebrity.coroutines.api.DispatchersProvider
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.presentation.binder.ViewModelBinder
import javax.inject.Inject

class MiniBannersBinder
/**
 * Built by injection. Every dependency is forwarded to the base class, and this class adds no
 * members of its own.
 */
@Inject
constructor(
    store: MiniBannersStore,
    dispatchersProvider: DispatchersProvider,
    stateToModelMapper: MiniBannersStateToModelMapper,
    logger: Logger,
    appConfig: ApplicationBuildConfig
) : ViewModelBinder<Intent, State, Label, Intent, MiniBannersUiModel, MiniBannersView>(
    store = store,
    dispatchersProvider = dispatchersProvider,
    stateToModelMapper = stateToModelMapper,
    eventToIntentMapper = { it },
    logger = logger,
    appConfig = appConfig
)
