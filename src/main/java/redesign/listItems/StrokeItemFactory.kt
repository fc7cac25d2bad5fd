/*
 * Builds row data for text rows and button rows, and picks corner rounding from a row's position
 * in its group. It needs no dependencies, so injection just supplies a new instance.
 */
package redesign.listItems

import javax.inject.Inject

class StrokeItemFactory @Inject constructor() {

    fun createTextStroke(
        uniqueId: String? = null,
        iconResId: Int? = null,
        rightIconResId: Int? = null,
        rightIconMarginEndDp: Int? = null,
        title: String,
        hint: String? = null,
        value: String? = null,
        showArrow: Boolean = false,
        corners: StrokeRadius = StrokeRadius.NO_RADIUS,
        onClick: (() -> Unit)? = null,
        onIconClick: (() -> Unit)? = null,
    ): IStrokeData {
        // showArrow takes priority over value. With showArrow true and value "5", the type is
        // ARROW_TWO_SUBTITLES. A blank value such as " " falls through to DEFAULT_TWO_SUBTITLES.
        val type = when {
            showArrow -> StrokeType.ARROW_TWO_SUBTITLES
            !value.isNullOrBlank() -> StrokeType.VALUE_TWO_SUBTITLES
            else -> StrokeType.DEFAULT_TWO_SUBTITLES
        }

        // A null value or hint becomes an empty string, so the state never holds null text. The
        // value is stored whichever type was chosen.
        val strokeState = StrokeState(
            uniqueId = uniqueId,
            leftIconResID = iconResId,
            title = title,
            valueState = StrokeValueState(value = value.orEmpty()),
            iconResID = rightIconResId,
            iconRightMarginDp = rightIconMarginEndDp,
            subtitle1 = hint.orEmpty(),
            strokeRadius = corners,
        )

        return StrokeItemData(
            type = type,
            state = strokeState,
            strokeClickListener = onClick?.let { IStrokeClickListener { it.invoke() } },
            strokeIconClickListener = onIconClick?.let { IStrokeIconClickListener { it.invoke() } },
        )
    }

    /**
     * The label travels as the value text under the fixed type SECONDARY_TEXT_BTN. The icon click
     * listener and the other state fields keep their defaults.
     */
    fun createButtonStroke(label: String, onClick: () -> Unit): IStrokeData {
        val strokeState = StrokeState(
            valueState = StrokeValueState(value = label)
        )

        return StrokeItemData(
            type = StrokeType.SECONDARY_TEXT_BTN,
            state = strokeState,
            strokeClickListener = { onClick.invoke() }
        )
    }

    /**
     * For groupSize 3, index 0 gives TOP_RADIUS, index 1 gives NO_RADIUS and index 2 gives
     * BOTTOM_RADIUS. For groupSize 1, index 0 is both first and last, so it gives ALL_RADIUS.
     */
    fun createCornersStroke(itemIndex: Int, groupSize: Int): StrokeRadius {
        val isFirst = itemIndex == 0
        val isLast = itemIndex == groupSize - 1

        return when {
            isFirst && isLast -> StrokeRadius.ALL_RADIUS
            isFirst -> StrokeRadius.TOP_RADIUS
            isLast -> StrokeRadius.BOTTOM_RADIUS
            else -> StrokeRadius.NO_RADIUS
        }
    }
}
