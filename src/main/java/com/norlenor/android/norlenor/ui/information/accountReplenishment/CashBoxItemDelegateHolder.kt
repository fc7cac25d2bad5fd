/*
 * Holds the views of one replenishment-method row, taken from the inflated
 * ItemReplenishmentTypeBinding, so ReplenishmentTypeItemDelegate can fill the name, amount, logo
 * and click target without further lookups.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemReplenishmentTypeBinding
import com.caverock.androidsvg.SVGImageView

class CashBoxItemDelegateHolder(
    itemView: ItemReplenishmentTypeBinding
) : RecyclerView.ViewHolder(itemView.root) {
    val view: ConstraintLayout = itemView.root
    val tvName: TextView = itemView.tvName
    val tvValue: TextView = itemView.tvValue
    val ivPaymentType: SVGImageView = itemView.ivPaymentType
}
