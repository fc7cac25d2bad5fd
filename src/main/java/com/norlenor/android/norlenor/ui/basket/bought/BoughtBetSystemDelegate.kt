/*
 * Adapter delegate that claims BasketItem rows and inflates the system-bet bought layout into a
 * BoughtBetHolder; it overrides no bind step, so binding is inherited from
 * AbstractBoughtBetDelegate.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.ItemBasketBoughtSystemBinding

class BoughtBetSystemDelegate : AbstractBoughtBetDelegate<BoughtBetHolder>() {

    /**
     * Matches on type alone, so every BasketItem in the list is claimed by this delegate.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is BasketItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BoughtBetHolder {
        // attachToParent is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        val binding = ItemBasketBoughtSystemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BoughtBetHolder(
            binding
        )
    }
}
