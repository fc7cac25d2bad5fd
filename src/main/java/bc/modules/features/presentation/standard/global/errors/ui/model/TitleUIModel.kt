/*
 * Groups the title message with its padded countdown text and whether to show it.
 */
package bc.modules.features.presentation.standard.global.errors.ui.model

data class TitleUIModel(
    val formattedTimeout: String,
    val titleUIModel: TextUIModel,
    val isNeedToShowTimer: Boolean
)
