/*
 * Adapter delegate that claims only list position 0 holding a toolbar data entity, and shows it as
 * the settings filter button through LiveSettingsFilterDelegateHolder. The filter widget is
 * fetched lazily from the view component and used both by bind and by refreshIsFilterCheckedState.
 * The last inflated binding is kept so the check mark can be updated outside a bind pass.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemNewLiveToolbarDelegateBinding
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSettingsFilter.mvp.IWidgetNewLiveSettingsFilter
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.IWidgetNewLiveSportsFilterComponent
import com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter.entity.WidgetNewLiveToolBarDelegateDataEntity

class LiveSettingsFilterDelegate(
    private val viewComponent: IWidgetNewLiveSportsFilterComponent?,
    private val onFilterClickCallBack: (() -> Unit)? = null,
) : AbstractAdapterDelegate<Any, Any, LiveSettingsFilterDelegateHolder>() {

    private var binding: ItemNewLiveToolbarDelegateBinding? = null

    /**
     * Fetched once, on first use. A null component leaves this null for good, because lazy caches
     * the null result.
     */
    private val widgetNewLiveSettingsFilter: IWidgetNewLiveSettingsFilter? by lazy {
        viewComponent?.getSettingsView()
    }

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return position == 0 && item is WidgetNewLiveToolBarDelegateDataEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveSettingsFilterDelegateHolder {
        // Each call overwrites the field, so refreshIsFilterCheckedState only reaches the most
        // recently created holder.
        binding = ItemNewLiveToolbarDelegateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LiveSettingsFilterDelegateHolder(binding!!)
    }

    override fun onBindViewHolder(holder: LiveSettingsFilterDelegateHolder, item: Any) {
        (item as? WidgetNewLiveToolBarDelegateDataEntity)?.let {
            // Only a sportId of -1 binds the filter button. Any other id, or a missing widget,
            // leaves the holder's views as they were.
            if (it.sportId != null && it.sportId == -1L){
                widgetNewLiveSettingsFilter?.let { it1 ->
                    holder.bind(it1, onFilterClickCallBack)
                }
            }
        }
    }

    fun refreshIsFilterCheckedState() {
        // Hides the mark when there is no widget, and does nothing until a holder has been
        // created.
        binding?.ivIsFilterCheckedTrue?.visibility = if (widgetNewLiveSettingsFilter?.filterWasChecked() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
