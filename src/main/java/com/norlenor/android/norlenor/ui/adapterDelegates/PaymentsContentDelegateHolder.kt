/*
 * Caches the views of a payment-method row from ItemPaymentDataBinding: the root, company name,
 * limit range, logo, commission value and icon, replenishment time and icon, the expand arrow, and
 * a text view for currency icons. The class is open, so other holders can extend it and reuse
 * these references.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemPaymentDataBinding

open class PaymentsContentDelegateHolder(binding: ItemPaymentDataBinding) : RecyclerView.ViewHolder(binding.root) {

    val view: ConstraintLayout = binding.root
    val tvCompanyName: AppCompatTextView = binding.tvCompanyName
    val tvLimitRange: AppCompatTextView = binding.tvLimitRange
    val ivLogoImage: AppCompatImageView = binding.ivLogoImage
    val tvCommissionValue: AppCompatTextView = binding.tvCommissionValue
    val ivCommissionIcon: AppCompatImageView = binding.ivCommissionIcon
    val tvReplenishmentTime: AppCompatTextView = binding.tvReplenishmentTime
    val ivReplenishmentTimeIcon: AppCompatImageView = binding.ivReplenishmentTimeIcon
    val ivExpand: AppCompatImageView = binding.ivExpand
    val tvCurrencyIcons: AppCompatTextView = binding.tvCurrencyIcons
}
