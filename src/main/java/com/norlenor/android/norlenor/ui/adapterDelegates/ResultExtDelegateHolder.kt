/*
 * Exposes the views of ItemResultEventDelegateBinding. ResultExtDelegate binds value_ext to name,
 * name_ext to textViewName, and toggles delimiterView.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemResultEventDelegateBinding

class ResultExtDelegateHolder(binding: ItemResultEventDelegateBinding) : RecyclerView.ViewHolder(binding.root) {

    val name = binding.textView

    val textViewName = binding.textViewName

    val delimiterView = binding.delimiterView
}
