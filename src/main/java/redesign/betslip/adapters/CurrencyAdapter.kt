/*
 * A ListAdapter whose header and separator depend on neighbouring positions, so the list must
 * arrive grouped by type for each type to get one header. Strings are fetched through
 * stringsCallback at every bind, so a replaced strings object is picked up on the next bind.
 */
package redesign.betslip.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.new_ui_core_base_molecule.databinding.ItemCurrencyBinding
import redesign.betslip.entity.CurrencyData
import redesign.betslip.strings.BetslipStrings

/**
 * The accounts of the currency picker: a header above the first account of each type, a
 * separator between rows; a tap hands the account to onCurrencyPickListener.
 */
class CurrencyAdapter(
    private val onCurrencyPickListener: (CurrencyData) -> Unit,
    private val stringsCallback: () -> BetslipStrings
) : ListAdapter<CurrencyData, CurrencyAdapter.CurrencyViewHolder>(currencyDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CurrencyViewHolder(ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // Example: types A, A, B give headers at positions 0 and 2, while A, B, A would show a
            // header on the second A again.
            val isFirstOfType = position == 0 || getItem(position - 1).type != item.type
            tvHeader.isVisible = isFirstOfType
            if (isFirstOfType) tvHeader.text = root.context.getTranslatableText(item.type.nameRes(stringsCallback()))
            tvTitle.text = item.title
            // Hidden only on the last row, judged by the current itemCount.
            separator.isVisible = position != itemCount - 1
            // The listener captures the item of this bind.
            root.setOnClickListener { onCurrencyPickListener(item) }
        }
    }

    class CurrencyViewHolder(val binding: ItemCurrencyBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val currencyDiffUtil = object : DiffUtil.ItemCallback<CurrencyData>() {
            // Accounts are matched by type, so two accounts of one type would be treated as the
            // same item.
            override fun areItemsTheSame(oldItem: CurrencyData, newItem: CurrencyData) = oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: CurrencyData, newItem: CurrencyData) = oldItem == newItem
        }
    }
}
