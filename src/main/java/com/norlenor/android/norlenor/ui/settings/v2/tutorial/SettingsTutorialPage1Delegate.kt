/*
 * Adapter delegate for SettingsTutorialPage1Entity items that inflates the page layout into a
 * holder wrapping only the root view.
 */
package com.norlenor.android.norlenor.ui.settings.v2.tutorial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemTutorialSettingsColorChampPage1Binding

/**
 * Renders the settings tutorial's only page, SettingsTutorialPage1Entity, with its layout.
 */
class SettingsTutorialPage1Delegate : AbstractAdapterDelegate<Any, Any, SettingsTutorialPage1Delegate.Holder>() {

    /**
     * items and position are ignored; only the item's type decides.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean = item is SettingsTutorialPage1Entity

    /**
     * The view is inflated with attachToParent false because RecyclerView adds item views itself;
     * attaching here would give the view a parent twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(ItemTutorialSettingsColorChampPage1Binding.inflate(LayoutInflater.from(parent.context), parent, false))

    class Holder(binding: ItemTutorialSettingsColorChampPage1Binding) : RecyclerView.ViewHolder(binding.root)
}
