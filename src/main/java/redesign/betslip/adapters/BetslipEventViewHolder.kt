/*
 * Base for betslip rows built on a view binding's root: the adapter calls a full or payload onBind
 * and forwards detach and recycle events, ignored unless overridden.
 */
package redesign.betslip.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import redesign.betslip.entity.BetslipEventItem

abstract class BetslipEventViewHolder(view: ViewBinding) :
    RecyclerView.ViewHolder(view.root) {

    abstract fun onBind(item: BetslipEventItem)

    abstract fun onBind(item: BetslipEventItem, payloads: List<Any>)

    open fun onViewDetachedFromWindow() = Unit

    open fun onViewRecycled() = Unit
}
