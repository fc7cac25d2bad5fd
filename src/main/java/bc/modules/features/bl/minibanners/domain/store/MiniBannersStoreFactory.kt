/*
 * Builds a MiniBannersStore by giving the injected MVIKotlin StoreFactory a name, a default State,
 * a bootstrapper, an executor and a reducer. Intents go to the executor made by executorFactory,
 * which publishes Labels and dispatches Message values that the reducer turns into the next State.
 */
package bc.modules.features.bl.minibanners.domain.store

import bc.modules.features.bl.minibanners.domain.model.ContentTypeDomain
import bc.modules.features.bl.minibanners.domain.model.ErrorDataDomain
import bc.modules.features.bl.minibanners.domain.model.MiniBannerDomainModel
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Intent
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Label
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.State
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import me.tatarka.inject.annotations.Inject

/**
 * The name under which the StoreFactory registers each created store.
 */
internal const val STORE_NAME: String = "MiniBannersStore"

class MiniBannersStoreFactory @Inject constructor(
    private val executorFactory: MiniBannersExecutorFactory,
    private val reducer: MiniBannersReducer,
    private val mviKotlinStoreFactory: StoreFactory
) {

    /**
     * SimpleBootstrapper() is built with no actions, so bootstrapping dispatches no Action.
     */
    interface Action

    /**
     * Each Message carries a new value for the State field of the same name.
     */
    sealed interface Message {
        data class UpdateContentType(val contentType: ContentTypeDomain) : Message
        data class UpdateAllListData(val allListData: List<MiniBannerDomainModel>) : Message
        data class UpdateAvailableListData(val availableListData: List<MiniBannerDomainModel>) : Message
        data class UpdateErrorData(val errorData: ErrorDataDomain) : Message
    }

    /**
     * Each call creates a fresh executor and State, so two calls give independent stores;
     * delegating to the StoreFactory result gives the anonymous object every Store member.
     */
    fun create(): MiniBannersStore = object : MiniBannersStore,
        Store<Intent, State, Label> by mviKotlinStoreFactory.create(
            name = STORE_NAME,
            initialState = State(),
            bootstrapper = SimpleBootstrapper(),
            executorFactory = executorFactory.create(),
            reducer = reducer
        ) {}

}
