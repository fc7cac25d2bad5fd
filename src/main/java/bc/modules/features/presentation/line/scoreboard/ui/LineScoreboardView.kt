/*
 * Declares the contract a scoreboard screen implements: it renders LineScoreboardUiModel states
 * and sends LineScoreboardStore.Intent values through the MVI base view, and it also listens for
 * mini-betslip visibility and betslip updates. Beyond rendering, it exposes direct calls for
 * scrolling and the soft keyboard, plus a closed set of UILabel one-off events.
 */
package bc.modules.features.presentation.line.scoreboard.ui

import bc.modules.features.api.line.scoreboard.model.StatLinksFilterData
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardUiModel

import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView
import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.tortavan.modules.features.fastbet.data.model.FastBetEventData
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.linever2.domain.cartStore.data.CartInputData

interface LineScoreboardView : TortaVanMviView<LineScoreboardUiModel, LineScoreboardStore.Intent>, MiniBetslipVisibilityListener,
    BetslipUpdateListenerView {

    fun scrollRecyclerToTop()
    /**
     * The first argument is a position in the main filter row and the second a position in the
     * stat filter row; ScrollFilterToSelected carries the same kind of pair.
     */
    fun scrollFilters(mainFilterPosition: Int, statFilterPosition: Int)

    fun showKeyboard()
    fun hideKeyboard()

    /**
     * UILabel is sealed, so a when over it can be exhaustive, and adding a case makes every
     * exhaustive when fail to compile until it handles the new case.
     */
    sealed interface UILabel {
        data class ShowRemoveFromCartSnackBar(val outcomeName: String, val outcomeFormattedKf: String) : UILabel
        // selectedDepFilterId is nullable, so a receiver must cope with no selected dependent
        // filter while still getting depStatLinks.
        data class OpenStatistic(
            val mainStatLink: String,
            val selectedDepFilterId: Long?,
            val depStatLinks: List<StatLinksFilterData>
        ) : UILabel
        data object NavigationBack : UILabel
        data class ShowAddToCartFailedError(val message: String?) : UILabel
        data object ShowLimitFavouriteToast : UILabel
        data object ScrollBetsRecyclerToTop : UILabel
        data object ShowLimitDialog : UILabel
        data class Authorized(
            val cartInputData: CartInputData,
            val analyticsData: Line2BetClickAnalyticsData?
        ) : UILabel

        data object NavigateToUpdaterScreen : UILabel
        data class OpenMakeFastBetScreen(
            val screenType: FastBetScreenType,
            val betClickedData: FastBetEventData
        ) : UILabel
        data object OpenFastBetSettings: UILabel
        data object OpenSoftInputKeyboard : UILabel
        data object CloseSoftInputKeyboard : UILabel
        data class OpenLiveScreen(val sportId: Long?) : UILabel
        data object NavigateToBlockScreen : UILabel
        data class ScrollFilterToSelected(val mainFilterPosition: Int, val depFilterPosition: Int) : UILabel
    }
}
