/*
 * Fills one expandable payment-method card from a PaymentSystemContent: name, logo, deposit
 * limits, commission, replenishment time, expand arrow and currency symbol. Expansion state is not
 * held in the card; it is read from and written to itemsExpanded under the item's expandTagValue.
 * The currency symbol is looked up in PaymentsFragmentPresenter.currencies, so the text depends on
 * that list being filled before binding. Absent or unparsable fields fall back to placeholder
 * images, empty text or the "no commission" and "no time" strings.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.IChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.payments.PaymentSystemContent
import com.norlenor.android.norlenor.databinding.ItemPaymentDataBinding
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.information.payments.mvp.PaymentsFragmentPresenter

class PaymentsDelegate(
    private val itemsExpanded: IChampionshipsExpandedListener<Long>,
) : AbstractAdapterDelegate<Any, Any, PaymentsContentDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is PaymentSystemContent
    }

    override fun onCreateViewHolder(parent: ViewGroup): PaymentsContentDelegateHolder {
        return PaymentsContentDelegateHolder(
            ItemPaymentDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: PaymentsContentDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as PaymentSystemContent
        val context = holder.tvCompanyName?.context
        holder.tvCompanyName?.text = item.namePSValue
        // A dark theme gets a white backing behind the logo; every other theme leaves it
        // transparent.
        when (LoginController.colorTheme) {
            ApplicationColorTheme.DARK -> {
                holder.ivLogoImage.setBackgroundResource(R.drawable.white_placeholder_no_corners)
            }

            else -> {
                holder.ivLogoImage.setBackgroundResource(android.R.color.transparent)
            }
        }
        // With no icon value, the launcher placeholder is set directly; otherwise the SVG loader
        // gets the same placeholder for both of its drawable arguments.
        item.iconValue?.let { iconValue ->
            FlagsSetterUtil.loadSvgToView(
                holder.ivLogoImage,
                iconValue,
                R.drawable.ic_launcher_placeholder,
                R.drawable.ic_launcher_placeholder
            )
        } ?: holder.ivLogoImage?.setImageDrawable(
            holder.ivLogoImage.context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_launcher_placeholder
                )
            }
        )

        //Limits
        val limitStringBuilder = StringBuilder()
        // Values that are missing or fail to parse count as 0.0, and a zero limit is left out. For
        // example, min "10" and max "abc" show only the "from" part, while min "10" and max "500"
        // show both, joined by a space.
        val minLimit = item.minValue?.toDoubleOrNull() ?: 0.0
        val maxLimit = item.maxValue?.toDoubleOrNull() ?: 0.0
        if (minLimit > 0) {
            // The original string is shown, not the parsed double, so "10.00" keeps its
            // formatting.
            limitStringBuilder.append(context?.getString(R.string.payments_money_from, item.minValue ?: ""))
        }
        if (maxLimit > 0) {
            if (limitStringBuilder.isNotEmpty()) {
                limitStringBuilder.append(" ")
            }
            limitStringBuilder.append(context?.getString(R.string.payments_money_to, item.maxValue ?: ""))}
        holder.tvLimitRange.text = limitStringBuilder.toString()
        //Comission
        val commissionString: String?
        val commission = item.comValue?.toDoubleOrNull() ?: 0.0
        // Null, zero, negative or unparsable commission all take the "no commission" branch with
        // the plain percent icon; "2.5" shows the red icon.
        if (item.comValue!=null && commission > 0.0) {
            commissionString = holder.tvCommissionValue?.context?.getString(R.string.payments_with_commission, item.comValue.toString())
            holder.tvCommissionValue.text = commissionString
            holder.ivCommissionIcon.setImageResource(R.drawable.ic_percent_red)
        }
        else {
            commissionString = holder.tvCommissionValue?.context?.getString(R.string.payments_no_commission)
            holder.tvCommissionValue.text = commissionString
            holder.ivCommissionIcon.setImageResource(R.drawable.ic_percent)
        }

        //Time
        if (item.upToValue==null) {
            // A null upToValue is shown as "no time" with the fast-bet icon; any other value is
            // shown as it stands.
            holder.tvReplenishmentTime.text = holder.tvReplenishmentTime.context?.getString(R.string.payments_replenishment_no_time)
            holder.ivReplenishmentTimeIcon.setImageResource(R.drawable.ic_fast_bet)
        }
        else {
            holder.tvReplenishmentTime.text = item.upToValue
            holder.ivReplenishmentTimeIcon.setImageResource(R.drawable.ic_time_gray)
        }


        // When the card is not expanded the arrow is turned 180 degrees, otherwise it goes back to
        // 0.
        if (!itemsExpanded.isExpandedDefaultFalse(item.expandTagValue)){
            RateUtils.rotateArrow(holder.ivExpand, 180f, {})
        }else{
            RateUtils.rotateArrow(holder.ivExpand, 0f, {})
        }


        holder.view.setOnClickListener {
            // The icon is picked from the state read before setExpandedDefaultFalse is called, so
            // it reflects the state the tap is changing from.
            if (itemsExpanded.isExpandedDefaultFalse(item.expandTagValue)) holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_more)
            else holder.ivExpand.setImageResource(R.drawable.ic_expanded_bet_less)

            itemsExpanded.setExpandedDefaultFalse(item.expandTagValue)
        }
        val craniesCodesDictionary = PaymentsFragmentPresenter.currencies
        // The first currency whose iso_name equals nameCrsValue supplies the symbol. A null list
        // or no match leaves the text empty.
        val currencyCode = craniesCodesDictionary?.firstOrNull {
                it.iso_name == item.nameCrsValue
            }
        val currencyString = StringBuilder().append(currencyCode?.symb_code ?: "")
        holder.tvCurrencyIcons?.text = currencyString.toString()
    }
}
