/*
 * DiffUtil callbacks for three betslip lists. Each one identifies an item by a single key and
 * compares contents with equals. A changed field under the same key therefore shows as an in-place
 * update, not a removal plus insertion.
 */
package redesign.betslip.adapters

import androidx.recyclerview.widget.DiffUtil

import redesign.betslip.entity.BetslipResultEventItem
import redesign.betslip.entity.FavouriteBetEntity
import redesign.betslip.entity.SystemEntity

/**
 * Result rows are the same row when their ids match.
 */
internal val diffUtil = object : DiffUtil.ItemCallback<BetslipResultEventItem>() {
    override fun areItemsTheSame(oldItem: BetslipResultEventItem, newItem: BetslipResultEventItem) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BetslipResultEventItem, newItem: BetslipResultEventItem) =
        oldItem == newItem
}

/**
 * A favourite bet is identified by its type.
 */
internal val favDiffUtil = object : DiffUtil.ItemCallback<FavouriteBetEntity>() {
    // Two favourites of the same type count as one item, so the list should hold each type once.
    override fun areItemsTheSame(oldItem: FavouriteBetEntity, newItem: FavouriteBetEntity) =
        oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: FavouriteBetEntity, newItem: FavouriteBetEntity) =
        oldItem == newItem
}

/**
 * A system is identified by its name ("2/3" ...).
 */
internal val systemAdapterDiffUtils = object : DiffUtil.ItemCallback<SystemEntity>() {
    // The same rule applies to system names: "2/3" and "2/4" are different items.
    override fun areItemsTheSame(oldItem: SystemEntity, newItem: SystemEntity) = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: SystemEntity, newItem: SystemEntity) = oldItem == newItem
}
