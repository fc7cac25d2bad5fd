/*
 * Holds the views of one interactive bet row, each taken once from ItemInteractiveBetBinding, so
 * InteractiveBetDelegate can set texts, colors, visibility and listeners without repeated lookups.
 * Some property names differ from their binding fields: the amount properties point at the
 * "Content" views, while the matching "Currency" and "Title" views are kept separately.
 */
package com.norlenor.android.norlenor.ui.information.interactiveBets

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.databinding.ItemInteractiveBetBinding

class InteractiveBetDelegateHolder(binding: ItemInteractiveBetBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The root FrameLayout is the target for whole-row clicks that toggle expansion.
     */
    val view: FrameLayout = binding.root
    val tvName: AppCompatTextView = binding.tvName
    val sportColor: View = binding.sportColor
    val tvPrize: AppCompatTextView = binding.tvPrizeContent
    val tvBet: AppCompatTextView = binding.tvBetContent
    val tvAllBank: AppCompatTextView = binding.tvAllBankContent
    val tvDate: AppCompatTextView = binding.tvDate
    val ivSport: AppCompatImageView = binding.ivSport
    val tvPrizeTitle: AppCompatTextView = binding.tvPrizeTitle
    val tvAllBankTitle: AppCompatTextView = binding.tvAllBankTitle
    val tvBetTitle: AppCompatTextView = binding.tvBetTitle
    val tvPrizeCurrency: AppCompatTextView = binding.tvPrizeCurrency
    val tvAllBankCurrency: AppCompatTextView = binding.tvAllBankCurrency
    val tvBetCurrency: AppCompatTextView = binding.tvBetCurrency
    val ivCancel: AppCompatImageView = binding.ivCancel
    /**
     * Nested list that InteractiveBetDelegate fills with InteractiveBetTax rows through its own
     * DelegationAdapter.
     */
    val rvTax: RecyclerView = binding.rvTax
    val btnTsupis: AppCompatButton = binding.btnTsupis
    /**
     * These two titles appear only while the tax list is expanded.
     */
    val tvPrizeTitle1: AppCompatTextView = binding.tvPrizeTitle1
    val tvSumTitle1: AppCompatTextView = binding.tvSumTitle1

}
