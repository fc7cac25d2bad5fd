/*
 * Draws IdentificationMethod items inside a list of mixed item types. The delegate claims those
 * items, inflates their row layout and fills in the title, description and icon. It writes into
 * the views that IdentMethodDelegateHolder caches.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.idenListAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.registration.IdentificationMethod
import com.norlenor.android.norlenor.databinding.LayoutIdentificationMethodBinding
import com.norlenor.android.norlenor.network.GlideApp

class IdentMethodDelegate : AbstractAdapterDelegate<Any, Any, IdentMethodDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // This type check is the only thing that routes items here, and the unchecked cast in
        // onBindViewHolder depends on it.
        return item is IdentificationMethod
    }

    override fun onCreateViewHolder(parent: ViewGroup): IdentMethodDelegateHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = LayoutIdentificationMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IdentMethodDelegateHolder(binding)
    }

    override fun onBindViewHolder(
        holder: IdentMethodDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val itemModel = item as IdentificationMethod

        holder.tvIdentTitle.text = itemModel.name
        holder.tvIdentDesc.text = itemModel.descr
        // Glide loads default_icon into the row's image view without blocking the bind.
        GlideApp.with(holder.ivIdentIcon).load(itemModel.default_icon).into(holder.ivIdentIcon)
    }
}
