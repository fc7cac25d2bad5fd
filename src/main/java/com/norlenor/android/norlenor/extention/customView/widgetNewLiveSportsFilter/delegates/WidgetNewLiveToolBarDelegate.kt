package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.delegates

import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Sizes one filter chip from the app bar height and the current collapse offset. The title is
 * scaled by progress and measured, and the chip gets the larger of that width and appBarHeight +
 * offset.
 */
fun calculateFilterSize(
    appBarHeight: Int,
    offset: Int,
    filterTitle: AppCompatTextView?,
    filterLayout: ConstraintLayout?
) {
    val context = filterLayout?.context?.resources

    // Falls back to 34 dp converted to pixels when the layout or its resources are null.
    val minColapseSize =
        context?.getDimension(R.dimen.new_live_sport_filter_item_min_collapse_height)
            ?.toInt() ?: DimensionUtil.dpToPx(34)

    // Scale factor for the title, shrinking as the app bar collapses
    val progress = ((1 - (0 - offset) / (appBarHeight - minColapseSize).toDouble())).toFloat()

    val textSize = (filterTitle)?.let {
        val textSizeFloat = it.context?.resources?.getDimension(
            R.dimen.new_live_default_text_size_sports_filter_item
        )
        if (textSizeFloat != null) {
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFloat * progress)
        } else {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * progress)
        }
        // Measuring with 0, 0, which is unspecified, gives the text's natural width, and 26 dp is
        // added to that width.
        it.measure(0, 0)
        (it.measuredWidth + DimensionUtil.pxFromDp(26f)).toInt()
    } ?: 0


    filterLayout?.let {

        // With the example values, 100 + -33 = 67 px is the least width, and the same value is
        // used as the height, so the chip stays at least square.
        val minWidth = appBarHeight + offset

        val width =
            if (textSize <= minWidth)
                minWidth
            else
                textSize

        val marginHorizontal = 8
        val marginVertical = 0

        val filterLayoutParams = it.layoutParams

        filterLayoutParams?.width = width

        filterLayoutParams?.height = (minWidth)

        it.setPadding(marginHorizontal, marginVertical, marginHorizontal, marginVertical)

        // Setting layoutParams again makes the view apply the changed width and height.
        it.layoutParams = filterLayoutParams

    }
}
