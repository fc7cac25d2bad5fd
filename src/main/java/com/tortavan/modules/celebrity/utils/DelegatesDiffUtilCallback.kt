/*
 * Routes DiffUtil's three questions about mixed item types to a delegate's callback. findCallback
 * looks the delegate up again on every call.
 */
package com.tortavan.modules.celebrity.utils

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares each old/new pair with the first delegate that is for it. A pair no delegate handles is
 * compared by equality and gets no payload.
 */
class DelegatesDiffUtilCallback(
    private val delegates: List<DiffUtilCallbackDelegate>
) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        findCallback(oldItem, newItem)?.areItemsTheSame(oldItem, newItem) ?: (oldItem == newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        findCallback(oldItem, newItem)?.areContentsTheSame(oldItem, newItem) ?: (oldItem == newItem)

    /**
     * A null result tells DiffUtil there is no payload, so the whole item is rebound.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? =
        findCallback(oldItem, newItem)?.getChangePayload(oldItem, newItem)

    /**
     * The scan runs in list order, so a pair that two delegates accept always goes to the earlier
     * one.
     */
    private fun findCallback(oldItem: Any, newItem: Any): DiffUtil.ItemCallback<Any>? =
        delegates.firstOrNull { it.isForUIE(oldItem, newItem) }?.diffUtilCallback
}

/**
 * Items are the same, and unchanged, when they are equal.
 */
class DataClassDiffUtilItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    /**
     * Identity equals content: any changed field makes a different item, so DiffUtil removes and
     * inserts it rather than updating it.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
