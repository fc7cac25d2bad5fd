/*
 * Binds one checkbox row of a currency filter list, shown only while the section keyed by the
 * item's tagValue is expanded. Every row reads and writes the same selectedCurrencyMap, keyed by
 * currency text, in which only checked currencies are stored, as true. Each click changes that map
 * in place and passes it to setCurrencyCallback, so the receiver gets the live map rather than a
 * snapshot.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.dataClasses.payments.PaymentsCurrencyData
import com.norlenor.android.norlenor.databinding.ItemTextWithCheckboxBinding

class PaymentsCurrencyDelegate(
    private val itemsExpanded: IChampionshipsExpandedListener<in Long>,
    private val setCurrencyCallback: (selectedCurrenciesMap: HashMap<String, Boolean>) -> Unit,
    var selectedCurrencyMap: HashMap<String,Boolean>,
) : AbstractAdapterDelegate<Any, Any, TextWithCheckBoxDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // The item's type alone is not enough: rows are hidden whenever isExpandedDefaultFalse
        // returns false for its tagValue.
        return item is PaymentsCurrencyData && itemsExpanded.isExpandedDefaultFalse(item.tagValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup): TextWithCheckBoxDelegateHolder {
        return TextWithCheckBoxDelegateHolder(
            ItemTextWithCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: TextWithCheckBoxDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as PaymentsCurrencyData
        holder.tvItemTitle?.text = item.textValue

        // A currency missing from the map counts as unchecked.
        val selectBool = selectedCurrencyMap[item.textValue] ?: false

        holder.cbSelector.isChecked = selectBool

        // An empty map means nothing is picked, so the row at position 1 is shown checked instead;
        // for example, after a clear only that row is highlighted.
        if (selectBool || (selectedCurrencyMap.isEmpty() && position == 1)){
            holder.cbSelector.isChecked = true
            holder.view.setBackgroundResource(R.color.sportCheckedBackground)
        }
        else{
            holder.cbSelector.isChecked = false
            holder.view.setBackgroundResource(R.color.app_theme_color_white)
        }


        // Shared by both click paths, and it must run after the checkbox already holds its new
        // state, because it reads isChecked to decide between add and remove.
        val clickListener: () -> Unit = {
            if (position == 1){
                // Position 1 empties the whole map whatever its checkbox state, which brings back
                // the empty-map case used at bind time.
                selectedCurrencyMap.clear()
            }else if (holder.cbSelector.isChecked){
                selectedCurrencyMap[item.textValue] = true
            }else{
                selectedCurrencyMap.remove(item.textValue)
            }
            setCurrencyCallback(selectedCurrencyMap)
            if (holder.cbSelector.isChecked){
                holder.view.setBackgroundResource(R.color.sportCheckedBackground)
            }else{
                holder.view.setBackgroundResource(R.color.app_theme_color_white)
            }
        }



        // A tap on the checkbox itself has already toggled it by the time this runs.
        holder.cbSelector.setOnClickListener {
            clickListener()
        }

        holder.view.setOnClickListener {
            // A tap elsewhere on the row flips the checkbox by hand first, so the shared listener
            // sees the same state as a direct checkbox tap.
            holder.cbSelector.isChecked = !holder.cbSelector.isChecked
            clickListener()
        }



    }
}
