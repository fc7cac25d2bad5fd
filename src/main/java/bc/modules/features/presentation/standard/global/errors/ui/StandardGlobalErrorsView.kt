/*
 * Declares the view contract for the global errors screen, which renders
 * StandardGlobalErrorsUiModel and emits StandardGlobalErrorsStore intents.
 */
package bc.modules.features.presentation.standard.global.errors.ui

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore
import bc.modules.features.presentation.standard.global.errors.ui.model.StandardGlobalErrorsUiModel

import com.tortavan.modules.celebrity.mvi.presentation.view.TortaVanMviView

interface StandardGlobalErrorsView : TortaVanMviView<StandardGlobalErrorsUiModel, StandardGlobalErrorsStore.Intent>
