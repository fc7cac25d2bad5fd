/*
 * Renders AccountReplenishmentResponse items as rows in a delegate-based adapter. It claims any
 * list item of that type and inflates an ItemReplenishmentTypeBinding wrapped in
 * CashBoxItemDelegateHolder. On bind it fills the name, an amount range, the logo and a click
 * listener that passes the row's response to the callback given at construction. Every bind sets
 * each view's state in both branches, so recycled holders keep nothing from an earlier row.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.ItemReplenishmentTypeBinding
import com.norlenor.android.norlenor.network.response.AccountReplenishmentResponse
import com.norlenor.android.norlenor.singletones.LoginController

class ReplenishmentTypeItemDelegate(
    private val callback: (AccountReplenishmentResponse) -> Unit
) : AbstractAdapterDelegate<Any, Any, CashBoxItemDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean = item is AccountReplenishmentResponse

    override fun onBindViewHolder(holder: CashBoxItemDelegateHolder, item: Any, items: List<Any>, position: Int) {
        with(holder) {
            val data = item as AccountReplenishmentResponse
            tvName.text = data.name ?: ""
            // min decides whether an amount is shown at all. With both min and max the from-to
            // string is used, and with only min the from string is used. Either string is passed
            // through LoginController.getSumWithCurrencyIco.
            tvValue.text = if (data.min == null) {
                ""
            } else if (data.max != null) {
                LoginController.getSumWithCurrencyIco(tvName.context?.getString(R.string.information_account_from_to, TextFormatUtils.replenishmentFormat(data.min), TextFormatUtils.replenishmentFormat(data.max)))
            } else {
                LoginController.getSumWithCurrencyIco(tvName.context?.getString(R.string.information_account_from, TextFormatUtils.replenishmentFormat(data.min)))
            }
            // Hides the amount line whenever the final text is empty, which covers a null min as
            // well as an empty result from getSumWithCurrencyIco.
            if (tvValue.text?.isEmpty() == true) {
                tvValue.visibility = View.GONE
            } else {
                tvValue.visibility = View.VISIBLE
            }
            view.setOnClickListener { callback(data) }
            // The non-dark branch explicitly resets the background to transparent, so a recycled
            // holder does not keep the white backing.
            if (LoginController.colorTheme == ApplicationColorTheme.DARK) {
                ivPaymentType.setBackgroundResource(R.drawable.white_placeholder_no_corners)
            } else {
                ivPaymentType.setBackgroundResource(android.R.color.transparent)
            }
            // apply returns the non-null URL, so the let branch runs only when logo_url is null
            // and then sets the placeholder directly. When there is a URL, the SVG loader gets the
            // same drawable as its placeholder and error icon.
            data.logo_url?.apply {
                FlagsSetterUtil.loadSvgToView(
                        imageView =      ivPaymentType,
                        svgUrl =         this,
                        placeHolderIcon = R.drawable.ic_launcher_placeholder,
                        errorPlaceHolderIcon = R.drawable.ic_launcher_placeholder
                )
            } ?: let {
                ivPaymentType.setImageDrawable(ContextCompat.getDrawable(ivPaymentType.context, R.drawable.ic_launcher_placeholder))
            }
        }
    }

    /**
     * Inflated without attaching to parent, as RecyclerView attaches the holder's root itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): CashBoxItemDelegateHolder =
            CashBoxItemDelegateHolder(ItemReplenishmentTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

}
