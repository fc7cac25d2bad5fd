/*
 * Builds and binds list rows for IdentificationMethod items in an adapter-delegate list.
 * onCreateViewHolder inflates the row layout and wraps it in IdentMethodDelegateHolder.
 * onBindViewHolder fills that holder's title, description and icon and attaches the click callback
 * passed to the constructor. The class is abstract, so a concrete subclass has to be created
 * before it can be used.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step3.idenListAdapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.registration.IdentificationMethod
import com.norlenor.android.norlenor.databinding.LayoutIdentificationMethodBinding
import com.bumptech.glide.Glide

abstract class AbstractIdentMethodDelegate(
    private val onIdentItemClickListener: (IdentificationMethod) -> Unit
): AbstractAdapterDelegate<IdentificationMethod, Any, IdentMethodDelegateHolder>() {

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(
        holder: IdentMethodDelegateHolder,
        item: IdentificationMethod,
        items: List<Any>,
        position: Int
    ) {
        // The listener is set again on every bind. A recycled holder then reports the item it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener {
            onIdentItemClickListener.invoke(item)
        }

        holder.tvIdentTitle.text = item.name
        holder.tvIdentDesc.text = item.descr

        // Glide.with(view) ties the load to that view's lifecycle. into() on the same ImageView
        // replaces any earlier request, so a recycled row does not show a stale icon.
        Glide.with(holder.ivIdentIcon)
            .load(item.default_icon)
            .into(holder.ivIdentIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup): IdentMethodDelegateHolder {
        // The parent supplies layout params, and attachToRoot is false because the list adds the
        // view itself.
        val binding = LayoutIdentificationMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return IdentMethodDelegateHolder(binding)
    }
}
