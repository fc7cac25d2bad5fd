/*
 * Carries out UI labels on the fragment side, so a label is acted on only where a live fragment
 * exists. Going back pops the fragment's own `NavController`. Scrolling and the soft keyboard are
 * direct calls on `fragment.viewImpl`. Every other label becomes a `LineScoreboardNavigationEvent`
 * sent through `router.navigate`. Two labels first resolve translated text from the fragment, so
 * `handle` must run while the fragment is attached and hosted in navigation.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers

import androidx.navigation.fragment.findNavController

import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardFragment
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardStrings
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardView
import bc.modules.features.presentation.line.scoreboard.ui.navigation.LineScoreboardNavigationEvent

import com.tortavan.modules.celebrity.mvi.presentation.LabelHandler
import com.tortavan.modules.features.api.navigation.data.Router
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

/**
 * This class is built with a concrete fragment instead of being injected, so each instance is tied
 * to that one fragment and its view.
 */
public class LineScoreboardUiLabelHandler(
    private val fragment: LineScoreboardFragment,
    private val router: Router,
    private val lineScoreboardStrings: LineScoreboardStrings
) : LabelHandler<LineScoreboardView.UILabel> {

    /**
     * Labels either act on the fragment immediately or are turned into router events. No label is
     * queued or ignored.
     */
    override fun handle(label: LineScoreboardView.UILabel) {
        when (label) {
            LineScoreboardView.UILabel.NavigationBack -> {
                // `findNavController` throws `IllegalStateException` if the fragment is not inside
                // a navigation host.
                fragment.findNavController().popBackStack()
            }
            LineScoreboardView.UILabel.ShowLimitFavouriteToast -> {
                router.navigate(LineScoreboardNavigationEvent.ShowFavouriteToastLimitEvent)
            }
            is LineScoreboardView.UILabel.Authorized -> {
                // The "live event has ended" text is translated now, from the fragment, and sent
                // along with the cart data, so the auth screen does not have to resolve it.
                router.navigate(
                    LineScoreboardNavigationEvent.NavigateToAuthScreen(
                        cartInputData = label.cartInputData,
                        analyticsData = label.analyticsData,
                        liveEventEndedStringResource = fragment.getTranslatableText(lineScoreboardStrings.liveEventHasEndedResId)
                    )
                )
            }
            LineScoreboardView.UILabel.NavigateToBlockScreen -> {
                router.navigate(LineScoreboardNavigationEvent.OpenBlockingScreenNavigationEvent)
            }
            LineScoreboardView.UILabel.NavigateToUpdaterScreen -> {
                router.navigate(LineScoreboardNavigationEvent.OpenUpdateScreenNavigationEvent)
            }
            is LineScoreboardView.UILabel.OpenStatistic -> {
                // The main filter title is translated when the label is handled, then passed to
                // the statistic screen next to the store-supplied links.
                val mainTitle = fragment.getTranslatableText(
                    lineScoreboardStrings.statisticFilterMainTitleResId
                )
                router.navigate(
                    LineScoreboardNavigationEvent.OpenStatisticScreenNavigationEvent(
                        mainStatLink = label.mainStatLink,
                        selectedDepFilterId = label.selectedDepFilterId,
                        depStatLinks = label.depStatLinks,
                        mainFilterTitle = mainTitle
                    )
                )
            }
            LineScoreboardView.UILabel.ScrollBetsRecyclerToTop -> {
                // Scroll labels go straight to the view and never pass through the router.
                fragment.viewImpl.scrollRecyclerToTop()
            }
            is LineScoreboardView.UILabel.ScrollFilterToSelected -> {
                // Both the main filter and the dependent filter are scrolled in one call.
                fragment.viewImpl.scrollFilters(label.mainFilterPosition, label.depFilterPosition)
            }
            is LineScoreboardView.UILabel.ShowAddToCartFailedError -> {
                // The failure message from the cart store is shown as-is in a snackbar.
                router.navigate(LineScoreboardNavigationEvent.ShowAddToCartFailedSnackBar(label.message))
            }
            LineScoreboardView.UILabel.ShowLimitDialog -> {
                router.navigate(LineScoreboardNavigationEvent.ShowAddToCartLimitDialog)
            }
            is LineScoreboardView.UILabel.ShowRemoveFromCartSnackBar -> {
                // The outcome name and formatted coefficient fill the removal snackbar. No cart
                // action happens here.
                router.navigate(
                    LineScoreboardNavigationEvent.ShowRemoveFromCartSnackBar(
                        label.outcomeName,
                        label.outcomeFormattedKf
                    )
                )
            }
            LineScoreboardView.UILabel.OpenFastBetSettings -> {
                router.navigate(
                    LineScoreboardNavigationEvent.OpenFastBetSettings
                )
            }
            is LineScoreboardView.UILabel.OpenMakeFastBetScreen -> {
                router.navigate(
                    LineScoreboardNavigationEvent.OpenMakeFastBetScreen(
                        label.screenType,
                        label.betClickedData
                    )
                )
            }
            LineScoreboardView.UILabel.CloseSoftInputKeyboard -> {
                // Keyboard labels are forwarded to the view, which owns the input focus.
                fragment.viewImpl.hideKeyboard()
            }
            LineScoreboardView.UILabel.OpenSoftInputKeyboard -> {
                fragment.viewImpl.showKeyboard()
            }
            is LineScoreboardView.UILabel.OpenLiveScreen -> {
                // Only the sport id from the store label is carried to the live screen.
                router.navigate(
                    LineScoreboardNavigationEvent.OpenLiveScreen(
                        label.sportId
                    )
                )
            }
        }
    }
}
