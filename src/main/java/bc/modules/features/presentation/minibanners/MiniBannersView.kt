/*
 * Declares the mini banners view contract, which renders MiniBannersUiModel and emits store Intent
 * values.
 */
package bc.modules.features.presentation.minibanners

import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.Intent
import bc.modules.features.presentation.minibanners.model.MiniBannersUiModel

import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView

interface MiniBannersView: TortaVanMviView<MiniBannersUiModel, Intent>
