/*
 * Holds everything the error screen renders: the title block, both button texts and three
 * visibility flags.
 */
package bc.modules.features.presentation.standard.global.errors.ui.model

data class StandardGlobalErrorsUiModel(
    val titleText: TitleUIModel,
    val isTitleTextVisible: Boolean,
    val isPrimaryButtonVisible: Boolean,
    val primaryButtonText: TextUIModel,
    val isSecondaryButtonVisible: Boolean,
    val secondaryButtonText: TextUIModel
)
