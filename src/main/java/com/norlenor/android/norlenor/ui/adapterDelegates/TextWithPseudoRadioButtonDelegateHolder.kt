/*
 * Keeps the root, title and cbPseudoRadioButton views of an item_text_with_pseudo_radiobutton row.
 * The class is open, so subclasses can extend it.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemTextWithPseudoRadiobuttonBinding

open class TextWithPseudoRadioButtonDelegateHolder(
    binding: ItemTextWithPseudoRadiobuttonBinding
) : RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvItemTitle = binding.tvItemTitle
    val cbPseudoRadioButton = binding.cbPseudoRadioButton
}
