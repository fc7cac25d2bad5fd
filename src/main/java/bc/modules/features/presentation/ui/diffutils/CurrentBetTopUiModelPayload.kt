/*
 * Each variant carries the new value of exactly one CurrentBetTopUiModel field, and the variant
 * type names which field changed. The sealed interface lets a binder handle every kind of payload
 * exhaustively with when. Each nullable type matches the field it copies, so a null new value is
 * passed through unchanged.
 */
package bc.modules.features.presentation.ui.diffutils

import bc.modules.features.presentation.ui.uimodels.CurrentBetTopUiModel
import bc.modules.features.presentation.ui.uimodels.DateUiModel

internal sealed interface CurrentBetTopUiModelPayload {

    data class BetNumberChanged(val newValue: String?) : CurrentBetTopUiModelPayload

    data class DateChanged(val newValue: DateUiModel?) : CurrentBetTopUiModelPayload

    data class IsVipChanged(val newValue: Boolean) : CurrentBetTopUiModelPayload

    data class VipTitleChanged(val newValue: CurrentBetTopUiModel.VipTitle?) :
        CurrentBetTopUiModelPayload

    data class VipBodyChanged(val newValue: String?) : CurrentBetTopUiModelPayload

    data class TitleTextChanged(val newValue: String?) : CurrentBetTopUiModelPayload

    data class IsExpandChanged(val newValue: Boolean?) : CurrentBetTopUiModelPayload

    data class KfChanged(val newValue: String?) : CurrentBetTopUiModelPayload

    data class IsClickableChanged(val newValue: Boolean) : CurrentBetTopUiModelPayload
}
