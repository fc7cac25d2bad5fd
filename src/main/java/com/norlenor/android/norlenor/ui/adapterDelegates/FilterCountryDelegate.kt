/*
 * Renders FilterCountryData rows as a single-choice list, each with a pseudo radio button, and
 * claims a row only while the expansion listener reports its tagValue as expanded. The delegate
 * keeps lastSelectedCountry as its selection state. Binding compares each row's countryTag with it
 * to set the check mark and background. A click on either the row or the button stores the new tag
 * and passes the tag and the bound position to the callback. A click restyles only the clicked
 * holder.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.dataClasses.payments.FilterCountryData
import com.norlenor.android.norlenor.databinding.ItemTextWithPseudoRadiobuttonBinding

class FilterCountryDelegate(
    private val itemsExpanded: IChampionshipsExpandedListener<in Long>,
    private val setLastSelectedCountryCallback: (String, Int) -> Unit,
    var lastSelectedCountry : String,
) :
    AbstractAdapterDelegate<Any, Any, TextWithPseudoRadioButtonDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is FilterCountryData && itemsExpanded.isExpandedDefaultFalse(item.tagValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup): TextWithPseudoRadioButtonDelegateHolder =
        ItemTextWithPseudoRadiobuttonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let {
            TextWithPseudoRadioButtonDelegateHolder(it)
        }

    override fun onBindViewHolder(
        holder: TextWithPseudoRadioButtonDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as FilterCountryData
        holder.tvItemTitle?.text = item.countryName

        // Selection is matched by countryTag, not by position, so the same country stays checked
        // wherever it appears in the list.
        var isChecked = item.countryTag == lastSelectedCountry

        holder.cbPseudoRadioButton?.isChecked = isChecked
        if(isChecked) holder.view.setBackgroundResource(R.color.sportCheckedBackground)
        else holder.view.setBackgroundResource(R.color.app_theme_color_white)

        // A click only ever checks, never unchecks. The background then turns to the checked
        // colour, unless the button view is null, in which case it turns white.
        val clickListener = {
            holder.cbPseudoRadioButton?.isChecked = true
            lastSelectedCountry = item.countryTag
            setLastSelectedCountryCallback(item.countryTag, position)
            if(holder.cbPseudoRadioButton?.isChecked == true) { holder.view.setBackgroundResource(R.color.sportCheckedBackground)} else { holder.view.setBackgroundResource(R.color.app_theme_color_white)}
        }
        // The button and the whole row run the same action, so tapping anywhere on the row selects
        // it.
        holder.cbPseudoRadioButton?.setOnClickListener { clickListener() }
        holder.view.setOnClickListener { clickListener() }
    }


}
