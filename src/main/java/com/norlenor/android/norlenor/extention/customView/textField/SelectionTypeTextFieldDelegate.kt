/*
 * Adapter delegate that shows OptionItemResponse entries as single text rows and reports a tapped
 * option through the callback given at construction. isForViewType decides whether an item is
 * handled here. onCreateViewHolder inflates the row, and onBindViewHolder fills its text and click
 * handling.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemSpinnerDialogBinding
import com.norlenor.android.norlenor.network.response.OptionItemResponse

class SelectionTypeTextFieldDelegate(
    private val clickCallback: (OptionItemResponse) -> Unit
) : AbstractAdapterDelegate<Any, Any, SelectionTypeTextFieldDelegate.SelectionTypeTextFieldDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Returns true only for OptionItemResponse and false for anything else.
        return item is OptionItemResponse
    }

    class SelectionTypeTextFieldDelegateHolder(binding: ItemSpinnerDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val view: FrameLayout = binding.root
        val text1: AppCompatTextView = binding.tvText
    }

    override fun onCreateViewHolder(parent: ViewGroup): SelectionTypeTextFieldDelegateHolder {
        // The row is inflated with attachToRoot false, so the RecyclerView attaches it itself.
        return SelectionTypeTextFieldDelegateHolder(
            ItemSpinnerDialogBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SelectionTypeTextFieldDelegateHolder, item: Any) {
        // The cast relies on isForViewType having accepted this item.
        val optionItem: OptionItemResponse = item as OptionItemResponse

        // A null TXT is shown as empty text.
        holder.text1.text = optionItem.TXT ?: ""

        // The listener sits on the text view, not the row root. It is replaced on every bind, so a
        // recycled holder reports the option it currently shows.
        holder.text1.setOnClickListener {
            clickCallback.invoke(optionItem)
        }
    }
}
