/*
 * Turns betting office list labels into navigation: a back label moves the fragment's nav
 * controller up, and an open-map label sends a map navigation event through the router.
 */
package bc.modules.features.presentation.bettingofficelist

import androidx.navigation.fragment.findNavController
import bc.core.api.mvi.presentation.LabelHandler
import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import com.tortavan.modules.features.api.navigation.data.Router

class BettingOfficeListLabelHandler(
    private val fragment: BettingOfficeListFragment,
    private val router: Router
) : LabelHandler<BettingOfficeListStore.Label> {

    override fun handle(label: BettingOfficeListStore.Label) {
        // OpenMap passes its city name and office model unchanged into the navigation event.
        when(label) {
            BettingOfficeListStore.Label.NavigateBack -> fragment.findNavController().navigateUp()
            is BettingOfficeListStore.Label.OpenMap -> router.navigate(
                BettingOfficeListNavigationEvent.OpenBettingOfficeMapNavigationEvent(
                    label.cityName,
                    label.officeModel
                )
            )
        }
    }
}
