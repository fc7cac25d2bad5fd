/*
 * Opens the map for an office the user tapped on the betting office list. canProcess routes only
 * OnMapIconClicked here. executeIntent reads the executor's current state and walks its loaded
 * cities through the private withOffice helper. It then publishes Label.OpenMap with the matching
 * city's name and office.
 */
package bc.modules.features.bl.bettingofficelist.delegates

import bc.core.api.mvi.domain.delegate.DelegationSuspendExecutor
import bc.core.api.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.Intent
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.Label
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore.State
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStoreFactory.Message
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeDomainModel
import bc.modules.features.bl.bettingofficelist.model.BettingOfficeListCityDomainModel
import kotlinx.coroutines.CoroutineScope
import me.tatarka.inject.annotations.Inject

class OnMapIconClickedIntentExecutorDelegate @Inject constructor() :
    IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean = intent is Intent.OnMapIconClicked

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        // This check repeats canProcess so the intent smart-casts to OnMapIconClicked, and any
        // other intent is ignored.
        if (intent !is Intent.OnMapIconClicked) return

        val state = executor.state()
        // If data is not loaded yet, or no city holds this office id, nothing is published and the
        // click is dropped silently.
        state.data?.allCities?.withOffice(intent.officeId) { city, office ->
            executor.publish(Label.OpenMap(city.name, office))
        }
    }

    /**
     * Calls [callback] for the first city that contains an office with [officeId], together with that office.
     */
    private suspend fun List<BettingOfficeListCityDomainModel>.withOffice(officeId: String, callback: suspend (city: BettingOfficeListCityDomainModel, office: BettingOfficeDomainModel) -> Unit) {
        for (city in this) {
            val office = city.officeList.firstOrNull { it.officeId == officeId }
            if (office != null) {
                callback(city, office)
                // Returning here means only the first match is reported, even if the same office
                // id appears in several cities.
                return
            }
        }
    }
}
