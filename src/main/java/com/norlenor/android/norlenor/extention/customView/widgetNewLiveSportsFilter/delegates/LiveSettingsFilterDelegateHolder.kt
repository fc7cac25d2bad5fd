/*
 * View holder for the filter button row. bind makes a click open the settings filter and sets a
 * fixed title, icon and text color. It shows the check mark from the filter's current state, then
 * keeps the mark in step through a save listener.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.delegates

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemNewLiveToolbarDelegateBinding
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.mvp.IWidgetNewLiveSettingsFilter

class LiveSettingsFilterDelegateHolder(binding: ItemNewLiveToolbarDelegateBinding): RecyclerView.ViewHolder(binding.root) {

    val ivFilterSportIcon: AppCompatImageView = binding.ivFilterSportIcon
    val tvFilterSportTitle: AppCompatTextView = binding.tvFilterSportTitle
    val ivIsFilterCheckedTrue: AppCompatImageView = binding.ivIsFilterCheckedTrue

    fun bind(
        widgetNewLiveSettingsFilter: IWidgetNewLiveSettingsFilter,
        onFilterClickCallBack: (() -> Unit)? = null
        ) {
        // The click only opens the filter; the check mark changes through the save listener below.
        itemView.setOnClickListener {
            widgetNewLiveSettingsFilter.show()
        }

        tvFilterSportTitle.text = itemView.context.getText(R.string.common_filters)

        ivFilterSportIcon.setImageResource(R.drawable.ic_new_live_filter_icon)

        ivIsFilterCheckedTrue.visibility = if (widgetNewLiveSettingsFilter.filterWasChecked()){
           VISIBLE
        } else {
            GONE
        }

        // The saved boolean drives the check mark, so it updates after saving without a rebind,
        // and the outside callback runs after that. Each bind registers this listener again on the
        // same widget.
        widgetNewLiveSettingsFilter.onSaveSettings {
            ivIsFilterCheckedTrue.visibility = if (it){
                VISIBLE
            } else {
                GONE
            }
            onFilterClickCallBack?.invoke()
        }


        tvFilterSportTitle.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.sport_icons_white_color
            )
        )
    }
}
