/*
 * Supplies a DiffUtil callback over Any items and an isForUIE check.
 */
package com.tortavan.modules.celebrity.utils

import androidx.recyclerview.widget.DiffUtil

interface DiffUtilCallbackDelegate {
    val diffUtilCallback: DiffUtil.ItemCallback<Any>

    fun isForUIE(oldItem: Any, newItem: Any): Boolean
}
