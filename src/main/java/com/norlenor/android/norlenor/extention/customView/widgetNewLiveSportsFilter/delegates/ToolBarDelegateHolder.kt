/*
 * View holder for one sport filter chip in the toolbar list. bind sets the title, applies the
 * checked or unchecked style, wires the click, and registers a resize callback with the shared
 * SizeChangerListener. setItemChecked is public so the delegate can restyle a row from a payload
 * alone. Click and resize closures capture this holder's views and the bound item, so they act on
 * whichever holder last registered for that sport id.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.delegates

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.extention.setDrawableWithChangedColor
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.SizeChangerListener
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

open class ToolBarDelegateHolder constructor(
    itemView: View,
    private val toolBarDelegateListener: IToolBarDelegateListener,
    private val sizeChangerListener: SizeChangerListener
) : RecyclerView.ViewHolder(itemView) {


    private val view = itemView
    private val newLiveMainFilterLayout: ConstraintLayout =
        itemView.findViewById(R.id.newLiveMainFilterLayout)
    private val ivFilterSportIcon: AppCompatImageView =
        itemView.findViewById(R.id.ivFilterSportIcon)
    private val tvFilterSportTitle: AppCompatTextView =
        itemView.findViewById(R.id.tvFilterSportTitle)

    val context: Context = view.context

    fun bind(item: WidgetNewLiveToolBarDelegateDataEntity, position: Int) {
        setItemTitleText(item)

        // The Long sport id is narrowed to Int to look up the icon.
        setItemChecked(item.isChecked, item.sportId?.toInt())

        setOnClickListener(item, position)

        setOnParentSizeChangeBehaviors(item.sportId)

    }

    fun setItemChecked(isChecked: Boolean, sportId: Int?) {

        // A null sport id falls back to the generic white icon.
        val sportIcon = sportId?.let { sportId.getWhiteSportsIcons(context) } ?: R.drawable.ic_single_only_white

        if (isChecked) {
            ivFilterSportIcon.setDrawableWithChangedColor(
                sportIcon,
                R.color.colorPrimary
            )
            tvFilterSportTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            // Only the checked state gets the rounded background, and the unchecked branch clears
            // it to null, so a recycled holder never keeps the old highlight.
            view.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.new_live_filter_background_shape_corner_8
                )
        } else {
            view.background = null
            // The plain resource is set first, then replaced by a copy tinted with the unchecked
            // colour.
            ivFilterSportIcon.setImageResource(sportIcon)
            tvFilterSportTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.sport_icons_white_color
                )
            )
            ivFilterSportIcon.setDrawableWithChangedColor(
                sportIcon,
                R.color.sport_icons_white_color
            )
        }
    }

    private fun setOnClickListener(
        item: WidgetNewLiveToolBarDelegateDataEntity,
        position: Int
    ) {
        view.setOnClickListener {
            // The position is not stored in the bound item; a copy carrying the bind-time position
            // is sent, so the listener sees where the row was when it was bound.
            toolBarDelegateListener.onItemClick(item.copy(position = position))
        }
    }

    private fun setItemTitleText(item: WidgetNewLiveToolBarDelegateDataEntity) {
        // Assigns only when the text differs, which avoids a needless text update on rebinding.
        if (tvFilterSportTitle.text != item.sportTitle) {
            tvFilterSportTitle.text = item.sportTitle
        }
    }

    private fun setOnParentSizeChangeBehaviors(sportId: Long?) {

        // Keyed by sport id, so a later bind of the same sport replaces this callback, and rows
        // with a null id are never resized.
        sizeChangerListener.addOnSizeChangeCallback(sportId) { appBarHeight, offset ->
            calculateFilterSize(
                appBarHeight,
                offset,
                tvFilterSportTitle,
                newLiveMainFilterLayout
            )
        }

    }

}
