package com.tortavan.modules.features.fastbet.ui.mappers

import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate
import com.tortavan.modules.features.fastbet.ui.models.FastBetRateChangedDialogState
import javax.inject.Inject

/**
 * Maps domain representation of change rate to ui models
 */
class FastBetChangeRateDomainToUiModelMapper @Inject constructor() {
    /**
     * Conversion method
     *
     * @param domainModel - model that should be converted
     * @param fullscreenToolbarHeight used as an offset for the dialog
     * @param fullscreenScreenHeight this is the height of the current screen
     */
    fun fromDomainToUiModel(
        domainModel: FastBetChangeRate,
        fullscreenToolbarHeight: Int?,
        fullscreenScreenHeight: Int?
    ): FastBetRateChangedDialogState {
        // A missing toolbar or screen height becomes 0, so the dialog state always gets a full
        // offset model and is never blocked by an unmeasured layout.
        val offsetModel = FastBetRateChangedDialogState.OffsetModel(
            topOffset = fullscreenToolbarHeight ?: 0,
            offsetsScreenHeight = fullscreenScreenHeight ?: 0
        )
        // Exhaustive when over the sealed domain type, so adding a new change-rate value fails
        // compilation until it gets a dialog state here.
        return when (domainModel) {
            FastBetChangeRate.Always -> FastBetRateChangedDialogState.Always(offsetModel)
            FastBetChangeRate.Increase -> FastBetRateChangedDialogState.Up(offsetModel)
            FastBetChangeRate.IncreaseAndTenPercentDown ->
                FastBetRateChangedDialogState.UpAnd10PercentDown(offsetModel)

            FastBetChangeRate.Never -> FastBetRateChangedDialogState.Never(offsetModel)
        }
    }
}
