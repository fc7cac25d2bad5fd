/*
 * Holds the views of the item_super_express binding so SuperExpressDelegate can fill them on each
 * bind without looking them up again. The root is kept as view so that the click listener can be
 * attached to the whole row.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpressItems

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemSuperExpressBinding

class SuperExpressDelegateHolder(
    binding: ItemSuperExpressBinding
) : RecyclerView.ViewHolder(binding.root) {

    val view: ConstraintLayout = binding.root
    val tvName: AppCompatTextView = binding.tvName
    val sportColor: View = binding.sportColor
    /**
     * These three properties drop the Content suffix of the binding ids they wrap.
     */
    val tvPrize: AppCompatTextView = binding.tvPrizeContent
    val tvBet: AppCompatTextView = binding.tvBetContent
    val tvAllBank: AppCompatTextView = binding.tvAllBankContent
    val tvDate: AppCompatTextView = binding.tvDate
    val ivSport: AppCompatImageView = binding.ivSport
    val viewColor: View = binding.viewColor
}
