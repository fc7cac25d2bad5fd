/*
 * Base holder that wraps a binding's root view, so the adapter can bind any result row through
 * onBind.
 */
package redesign.betslip.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import redesign.betslip.entity.BetslipResultEventItem

abstract class BetslipResultEventViewHolder(
    view: ViewBinding
) : RecyclerView.ViewHolder(view.root) {

    abstract fun onBind(item: BetslipResultEventItem, showSeparator: Boolean)
}
