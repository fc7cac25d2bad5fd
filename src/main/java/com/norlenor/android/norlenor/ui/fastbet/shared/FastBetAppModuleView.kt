/*
 * Acts as the view side of the fast bet store. It turns store state and labels into app callbacks
 * and navigation, and it turns bet clicks and loaded line items into store intents. State arrives
 * through render and labels through handleLabel, which FastBetAppModuleBinder wires up. Outgoing
 * intents leave through dispatch. The host screen supplies the router and two callbacks: one for
 * the enabled flag and one for cancelled bets.
 */
package com.norlenor.android.norlenor.ui.fastbet.shared

import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.mvi.presentation.view.SimpleTortaVanMviView
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.norlenor.android.norlenor.mapping.AppLineResultsToExternalModuleDataMapper
import com.norlenor.android.norlenor.multimodule.navigation.commands.AppNavigatorCommand
import com.norlenor.android.norlenor.multimodule.navigation.commands.SegmentedAppNavigatorCommand
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.fastbet.FastBetConfig

internal class FastBetAppModuleView(
    appDependenciesProvider: AppDependenciesProvider,
    private val router: Router,
    private val onFastBetEnabled: (isEnabled: Boolean) -> Unit,
    private val onFastBetCanceled: (betUid: Long) -> Unit
) : SimpleTortaVanMviView<
        FastBetExternalApiStore.State,
        FastBetExternalApiStore.Intent
        >(
    appDependenciesProvider.logger,
    appDependenciesProvider.coroutineUtils().dispatcherProvider
) {

    // One mapper per view, reused for every items upload.
    private val resultMapper = AppLineResultsToExternalModuleDataMapper()

    // Each rendered state reports only the enabled flag, and the host gets it again on every
    // state.
    override fun render(model: FastBetExternalApiStore.State) {
        onFastBetEnabled(model.isFastBetEnabled)
    }

    fun handleLabel(label: FastBetExternalApiStore.Label) {
        when (label) {
            FastBetExternalApiStore.Label.OpenFastBetSettings -> {
                // Settings open with FastBetConfig defaults rather than any value carried by the
                // label.
                router.navigate(AppNavigatorCommand.OpenFastBetSettings(FastBetConfig()))
            }

            is FastBetExternalApiStore.Label.OnBetCanceled -> onFastBetCanceled(label.betId)
            is FastBetExternalApiStore.Label.OpenMakeFastBet -> router.navigate(
                SegmentedAppNavigatorCommand.OpenMakeFastBetScreen(
                    label.betClickedData,
                    label.screenType
                )
            )
        }
    }

    override fun clearView() {
    }

    // Only the fastBetData part of the clicked data goes into the intent.
    fun onBetClicked(screenType: FastBetScreenType, betClickedData: OnBetClickedData) {
        dispatch(
            FastBetExternalApiStore.Intent.OnBetClicked(
                screenType = screenType,
                betClickedData = betClickedData.fastBetData
            )
        )
    }

    // Items arrive untyped, and nulls are dropped before mapping. For example, [a, null, b]
    // reaches the mapper as [a, b], and the mapped result is tagged with the screen type.
    fun onItemsUploaded(screenType: FastBetScreenType, items: List<*>) {
        dispatch(
            FastBetExternalApiStore.Intent.NewFastBetData(
                type = screenType,
                domainModel = resultMapper.map(items.filterNotNull())
            )
        )
    }
}
