/*
 * View contract for the betting office list MVI screen: it renders BettingOfficeListUiModel values
 * and emits BettingOfficeListStore intents.
 */
package bc.modules.features.presentation.bettingofficelist

import bc.modules.features.bl.bettingofficelist.BettingOfficeListStore
import bc.modules.features.presentation.bettingofficelist.model.BettingOfficeListUiModel
import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView

interface BettingOfficeListView: TortaVanMviView<BettingOfficeListUiModel, BettingOfficeListStore.Intent>
