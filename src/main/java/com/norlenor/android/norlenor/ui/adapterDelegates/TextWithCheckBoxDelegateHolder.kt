/*
 * Keeps a row's root, title and checkbox views. The class is open, so subclasses can add further
 * views.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemTextWithCheckboxBinding

open class TextWithCheckBoxDelegateHolder(
    binding: ItemTextWithCheckboxBinding
) : RecyclerView.ViewHolder(binding.root) {
    val view = binding.root
    val tvItemTitle = binding.tvItemTitle
    val cbSelector = binding.cbSelector
}
