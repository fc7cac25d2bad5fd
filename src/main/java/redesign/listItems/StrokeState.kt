package redesign.listItems

import android.widget.ImageView

/**
 * Состояния строк
 */
data class StrokeState(
    val uniqueId: String? = null, // уникальный id строки

    val leftIconResID: Int? = null,
    val leftIconLoader: ((image: ImageView) -> Unit)? = null,

    val title: String = "",
    val spannedTitle: SpannedTitleState? = null,
    val valueState: StrokeValueState = StrokeValueState(),

    val iconResID: Int? = null,
    val iconRightMarginDp: Int? = null,

    val isShowDivider: Boolean = true,
    var strokeRadius: StrokeRadius = StrokeRadius.NO_RADIUS,

    val subtitle1: String = "",
    val subtitle2: String = "",

    val isSwitchChecked: Boolean = false,
    val isSwitchEnabled: Boolean = true,

    val isTransparentBackground: Boolean = false
)
