/*
 * Lists replenishment payment systems in a RecyclerView, with at most one row highlighted. New
 * data comes in through addAll, which resets the selection. A row tap or selectPaymentSystem goes
 * through selectItem, which redraws the old and new rows and reports the position and item to the
 * callback. Each bind draws the background, min/max text, commission label and logo, and
 * updateSelectedItemMinMax swaps the selected item for a copy with new limits.
 */
package com.norlenor.android.norlenor.ui.information.accountPayments.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.databinding.ItemPaymentSystemBinding
import com.norlenor.android.norlenor.network.response.AccountReplenishmentResponse
import com.norlenor.android.norlenor.singletones.LoginController
import com.caverock.androidsvg.SVGImageView

import java.util.ArrayList
import java.util.Locale

class PaymentSystemsAdapter :
    RecyclerView.Adapter<PaymentSystemHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder and passed to the string lookups during binding.
     */
    private var context: Context? = null

    /**
     * Current highlighted row; NO_POSITION means nothing is selected.
     */
    private var selectedItemPos = RecyclerView.NO_POSITION

    /**
     * The previously highlighted row, kept so selectItem can redraw it as unselected.
     */
    private var lastItemSelectedPos = RecyclerView.NO_POSITION

    private var paymentSystemCallback: ((position: Int, paymentSystem: AccountReplenishmentResponse?) -> Unit)? =
        null

    private val psData = ArrayList<AccountReplenishmentResponse>()

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(newData: List<AccountReplenishmentResponse>) {
        psData.clear()

        // Both positions are reset because old indexes would point at different items in the new
        // list.
        selectedItemPos = RecyclerView.NO_POSITION
        lastItemSelectedPos = RecyclerView.NO_POSITION
        psData.addAll(newData)
        notifyDataSetChanged()
    }

    fun selectPaymentSystem(position: Int, psName: String?) {
        // A negative position means look up by id. If no id matches psName, index 0 is used, so
        // position -1 with an unknown name selects the first row.
        val psPosition = when {
            position < 0 -> {
                psData.indexOfFirst { psItem ->
                    psItem.id == psName
                }.let { psPos ->
                    if (psPos < 0) 0 else psPos
                }
            }
            else -> position
        }
        // getOrNull skips selection when the list is empty or the index is out of range, so no
        // callback fires.
        psData.getOrNull(psPosition)?.let { psItem ->
            selectItem(psPosition, psItem)
        }
    }

    fun clear() {
        // Reuses addAll, so clearing also resets both selection positions.
        addAll(emptyList())
    }

    fun setPaymentSystemCallback(paymentSystemCallback: (position: Int, paymentSystem: AccountReplenishmentResponse?) -> Unit) {
        this.paymentSystemCallback = paymentSystemCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentSystemHolder {
        context = parent.context
        return ItemPaymentSystemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            PaymentSystemHolder(this)
        }
    }

    override fun onBindViewHolder(holder: PaymentSystemHolder, position: Int) {
        if (position == selectedItemPos) {
            holder.setSelectedBackground()
        } else {
            holder.setDefaultBackground()
        }
        holder.binding.run {
            val psItem = psData[position]

            root.setOnClickListener {
                // The position is read when the click happens, so the row's current position is
                // used; psItem is the item captured at bind time.
                selectItem(holder.absoluteAdapterPosition, psItem)
            }

            val sum = createRangeOfSums(context, psItem)
            // An empty range string hides the min/max label.
            tvMinMaxText.isVisible = sum.isNotEmpty()
            tvMinMaxText.text = sum

            // The label is hidden first and shown only for a positive rate. The rate's string has
            // its decimal point removed before formatting, so 2.5 becomes 25.
            tvPercents.isGone = true
            psItem.commission_rate?.let { commissionRate ->
                tvPercents.isVisible = commissionRate > 0.0
                tvPercents.text = context?.getString(
                    R.string.payment_replenishment_commission,
                    commissionRate.toString().replace(".", "")
                )
            }

            // The URL may be null; loadPSLogo handles that case.
            psItem.logo_url.let { logoUrl ->
                loadPSLogo(logoUrl, ivLogo)
            }
        }
    }

    override fun getItemCount(): Int {
        return psData.size
    }

    private fun createRangeOfSums(context: Context?, item: AccountReplenishmentResponse): String {
        // With no min the result is empty. A min plus a max uses the from-to resource, and a min
        // alone uses the from resource. orEmpty covers a null result from the lookups.
        return when {
            item.min != null -> {
                when (item.max != null) {
                    true -> {
                        LoginController.getSumWithCurrencyIco(
                            context?.getString(
                                R.string.information_account_from_to,
                                TextFormatUtils.replenishmentFormat(item.min),
                                TextFormatUtils.replenishmentFormat(item.max)
                            )
                        )
                    }
                    else -> {
                        LoginController.getSumWithCurrencyIco(
                            context?.getString(
                                R.string.information_account_from,
                                TextFormatUtils.replenishmentFormat(item.min)
                            )
                        )
                    }
                }
            }
            else -> ""
        }.orEmpty().let { input ->
            // capitalize the first character
            when (input.isNotEmpty()) {
                true -> {
                    // Locale.ROOT keeps the capitalisation independent of the device locale.
                    input[0].toString().uppercase(Locale.ROOT) +
                            input.substring(1)
                }
                else -> input
            }
        }
    }

    /**
     * The previous row is refreshed before lastItemSelectedPos is overwritten so it loses its
     * highlight. Selecting the same row again just redraws it and fires the callback again.
     */
    private fun selectItem(position: Int, psItem: AccountReplenishmentResponse) {
        selectedItemPos = position
        if (lastItemSelectedPos != RecyclerView.NO_POSITION)
            notifyItemChanged(lastItemSelectedPos)

        lastItemSelectedPos = selectedItemPos
        notifyItemChanged(selectedItemPos)
        paymentSystemCallback?.invoke(
            selectedItemPos,
            psItem
        )
    }

    private fun loadPSLogo(
        iconUrl: String?,
        imageView: SVGImageView
    ) {
        // A non-null URL goes to the SVG loader with the placeholder for both loading and error.
        // The elvis branch sets the placeholder directly, which covers a null URL.
        iconUrl?.let { logoUrl ->
            FlagsSetterUtil.loadSvgToView(
                imageView = imageView,
                svgUrl = logoUrl,
                placeHolderIcon = R.drawable.placeholder_wraping_drawable,
                errorPlaceHolderIcon = R.drawable.placeholder_wraping_drawable
            )
        } ?: imageView.setImageDrawable(
            ContextCompat.getDrawable(imageView.context, R.drawable.placeholder_wraping_drawable)
        )
    }

    fun updateSelectedItemMinMax(
        min: Double,
        max: Double
    ) {
        // Does nothing when nothing is selected (NO_POSITION is -1). Otherwise the copy is
        // inserted at the same index, so positions and selection stay the same and only that row
        // is rebound.
        psData.getOrNull(selectedItemPos)?.let { psItem ->
            val updatedItem = psData.removeAt(selectedItemPos).copy(
                min = min,
                max = max
            )
            psData.add(selectedItemPos, updatedItem)
            notifyItemChanged(selectedItemPos)

        }
    }

}
