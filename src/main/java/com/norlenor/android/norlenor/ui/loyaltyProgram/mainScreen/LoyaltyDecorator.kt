/*
 * Sets the spacing for each row of the loyalty program list. For each child view it finds the
 * adapter item, reads its LoyaltyItemsEnum kind and fills outRect. Side insets are chosen first,
 * then top and bottom gaps in a second pass. The login flag is fixed when the decoration is built,
 * and it only changes the FAQ button's bottom gap.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem

class LoyaltyDecorator(
    private val isUserLogin: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The superclass zeroes outRect, so any side that a branch below does not set stays 0.
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The cast means this decoration only works on a RecyclerView whose adapter is a
        // DelegationAdapter of ILoyaltyDataItem. The position indexes into that same list.
        val list = (parent.adapter as DelegationAdapter<ILoyaltyDataItem>).adapterItems
        // A view that is being removed can report NO_POSITION (-1). It returned above with
        // only the superclass offsets.
        val item = list[position]
        val loyaltyItem = item.loyaltyItem

        when (loyaltyItem) {
            // Full-width buttons get no side inset. Every other row is inset 16dp on the left and
            // the right.
            LoyaltyItemsEnum.INSTRUCTION_BUTTON_ITEM, LoyaltyItemsEnum.RULES_BUTTON_ITEM,
            LoyaltyItemsEnum.FAQ_BUTTON_ITEM, LoyaltyItemsEnum.BUTTON_PARTICIPATE -> {
                outRect.left = DimensionUtil.pxFromDp(0f).toInt()
                outRect.right = DimensionUtil.pxFromDp(0f).toInt()
            }
            else -> {
                outRect.left = DimensionUtil.pxFromDp(16f).toInt()
                outRect.right = DimensionUtil.pxFromDp(16f).toInt()
            }
        }

        // Vertical gaps per kind. For example, a PROGRESS_TITLE_ITEM gets 36dp above and 6dp
        // below, and a STATUS_INFO_CARD_ITEM gets 12dp above and 0 below.
        when (loyaltyItem) {
            LoyaltyItemsEnum.INSTRUCTION_BUTTON_ITEM -> {
                outRect.top = DimensionUtil.pxFromDp(36f).toInt()
            }
            LoyaltyItemsEnum.RULES_BUTTON_ITEM -> {
                outRect.top = DimensionUtil.pxFromDp(0f).toInt()
                outRect.bottom = DimensionUtil.pxFromDp(36f).toInt()
            }
            LoyaltyItemsEnum.FAQ_BUTTON_ITEM -> {
                outRect.top = DimensionUtil.pxFromDp(0f).toInt()
                // The 36dp gap below the FAQ button is added only when isUserLogin was true at
                // construction.
                outRect.bottom = if (isUserLogin) {
                    DimensionUtil.pxFromDp(36f).toInt()
                } else {
                    DimensionUtil.pxFromDp(0f).toInt()
                }
            }
            LoyaltyItemsEnum.BUTTON_PARTICIPATE -> {
                outRect.top = DimensionUtil.pxFromDp(36f).toInt()
            }
            LoyaltyItemsEnum.STATUS_INFO_CARD_ITEM, LoyaltyItemsEnum.USER_PROGRESS_CARD_ITEM -> {
                outRect.top = DimensionUtil.pxFromDp(12f).toInt()
            }
            LoyaltyItemsEnum.CURRENT_STATUS_TITLE_ITEM -> {
                outRect.top = DimensionUtil.pxFromDp(36f).toInt()
            }
            LoyaltyItemsEnum.PROGRESS_TITLE_ITEM -> {
                outRect.top = DimensionUtil.pxFromDp(36f).toInt()
                outRect.bottom = DimensionUtil.pxFromDp(6f).toInt()
            }
            LoyaltyItemsEnum.USER_STATUS_CARD_ITEM -> {
                outRect.top = DimensionUtil.pxFromDp(16f).toInt()
            }
            LoyaltyItemsEnum.PROGRAM_INFO_CARD_ITEM -> {
                outRect.top = DimensionUtil.pxFromDp(24f).toInt()
            }
            // The FAQ and empty kinds keep the zero vertical offsets left by the superclass.
            LoyaltyItemsEnum.FAQ_MESSAGE_ITEM -> {
            }
            LoyaltyItemsEnum.FAQ_TITLE_ITEM -> {
            }
            LoyaltyItemsEnum.FAQ_DIVIDER_ITEM -> {
            }
            LoyaltyItemsEnum.FAQ_CARD_ITEM -> {
            }
            LoyaltyItemsEnum.EMPTY_ITEM -> {
            }
        }
    }
}
