/*
 * Builds a RecyclerView adapter delegate that draws each InteractiveBet as a payment history row.
 * Click listeners are attached once when the view holder is created and read the holder's current
 * item, so each tap acts on the item bound at that moment. bind then fills the amounts, date and
 * status icon from the item's fields and decides which views are visible. Receipt taps log an
 * analytics event and open ofd_link, while the two action buttons hand the item to the callbacks
 * passed in.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.paymentHistory

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import com.tortavan.modules.celebrity.utils.ViewType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsManager
import com.norlenor.android.norlenor.base.utils.openUrlWithCustomAction
import com.norlenor.android.norlenor.dataClasses.SERVER_ZONE_OFFSET
import com.norlenor.android.norlenor.databinding.ItemAccountHistoryRedesignBinding
import com.norlenor.android.norlenor.network.response.InteractiveBet
import com.norlenor.android.norlenor.singletones.LoginController
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

val REDESIGN_DELEGATE_ADAPTER_VIEW_TYPE = ViewType(0)


/**
 * Both parameters have the same callback type: btnCancel calls cancelCallback and
 * btnToPaymentSystem calls tsCallback, each with the tapped item.
 */
fun providePaymentHistoryRedesignDelegate(
  cancelCallback: PaymentHistoryRedesignCancelCallback,
  tsCallback: PaymentHistoryRedesignCancelCallback
) = adapterDelegateViewBinding<InteractiveBet, Any, ItemAccountHistoryRedesignBinding>(
  viewBinding = { layoutInflater, viewGroup -> ItemAccountHistoryRedesignBinding.inflate(layoutInflater, viewGroup, false) },

  on = { item, _, _ -> item is InteractiveBet }
) {
    binding.root.setOnClickListener {
    }

    binding.tvTransactionReceipt.setOnClickListener {
      // The date goes into the "duration" value with a day-only pattern, shifted by
      // SERVER_ZONE_OFFSET; without dt_op the value is an empty string.
      val firebaseEventValueAnalytics = if (item.dt_op != null) {
        TimeUtil.getTime(item.dt_op ?: "", "dd.MM.yyyy", SERVER_ZONE_OFFSET)
      } else {
        ""
      }
      var firebaseEventActionAnalytics = ""
      // Only id_type 1 and 2 get a label, so any other value logs an empty "type".
      when (item.id_type) {
        1 -> run {
          firebaseEventActionAnalytics =
            context.getString(R.string.payments_deposit_firebase_event_action)
        }
        2 -> run {
          firebaseEventActionAnalytics =
            context.getString(R.string.payments_withdraw_firebase_event_action)
        }
      }
      AnalyticsEventsManager.logAnalyticsEvent(
        hashMapOf(
          "type" to firebaseEventActionAnalytics,
          "duration" to firebaseEventValueAnalytics
        ), "bet_slip_view"
      )

      // The event is logged before this check, so it is sent even when there is no link; bind
      // hides the receipt view when ofd_link is null or empty.
      item.ofd_link?.let { link ->
         link.openUrlWithCustomAction(it.context, view = it)
      }
    }

    binding.btnCancel.setOnClickListener { cancelCallback.performLogic(item) }

    binding.btnToPaymentSystem.setOnClickListener { tsCallback.performLogic(item) }

    binding.btnToPaymentSystem.setEndPadding(8)

    binding.btnToPaymentSystem.setStartPadding(8)

  // bind runs on every rebind of a recycled row, so each branch below sets the view state on both
  // sides to clear values left by the previous item.
  bind {
    binding.apply {
      val context = this.root.context

      if (item.sum_tax != null) {
        tvTaxValue.text =
          LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.sum_tax))
        clTaxBlock.visibility = View.VISIBLE
      } else {
        clTaxBlock.visibility = View.GONE
      }

      tvPaymentTime.text = if (item.dt_op != null) {
        TimeUtil.getTime(item.dt_op ?: "", "dd.MM.yy, HH:mm", SERVER_ZONE_OFFSET)
      } else {
        ""
      }

      // The icon is chosen from st: 3 and any unlisted value use the success drawable, 1 uses the
      // error drawable and 0 uses the timer.
      val imageSource = when (item.st) {
        3 -> {
          btnCancel.visibility = View.GONE
          R.drawable.ic_payment_history_success
        }

        1 -> {
          btnCancel.visibility = View.GONE
          R.drawable.ic_payment_history_error
        }

        0 -> {
          btnCancel.visibility = View.VISIBLE
          R.drawable.ic_wait_gray_timer
        }

        else -> {
          btnCancel.visibility = View.GONE
          R.drawable.ic_payment_history_success
        }
      }

      ivPaymentStatus.setImageResource(imageSource)

      // is_bonus is a string, so only the exact value "1" counts as bonus. Bonus amounts show the
      // currency image views and skip getSumWithCurrencyIco.
      val isBonus = item.is_bonus == "1"

      ivSumCurrency.isVisible = isBonus
      ivTotalCurrency.isVisible = isBonus

      if (isBonus) {
        // Only ivSumCurrency's drawable is tinted here; ivTotalCurrency keeps its own colour.
        DrawableCompat.setTint(
          DrawableCompat.wrap(ivSumCurrency.drawable),
          ContextCompat.getColor(context, R.color.delimiter_gray_color)
        )

        tvSumValue.text = TextFormatUtils.interactiveBetsFormat(item.sum)
        tvTotalValue.text = TextFormatUtils.interactiveBetsFormat(item.sum_tot)
      } else {
        tvSumValue.text = LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.sum))
        tvTotalValue.text =
          LoginController.getSumWithCurrencyIco(TextFormatUtils.interactiveBetsFormat(item.sum_tot))
      }

      tvPaymentTitle.text = item.comm

      // For example, st 0, bl 0, id_type 1 and an empty ext hide both buttons. Cancel needs st 0,
      // bl 0 and id_type 2.
      if (item.st == 0) {
        btnToPaymentSystem.isVisible = !item.ext.isNullOrEmpty()
        btnCancel.isVisible =
          (item.bl == 0 && (item.id_type == 2))
      } else {
        btnToPaymentSystem.isVisible = false
        btnCancel.isVisible = false
      }


      tvTransactionReceipt.isVisible = !item.ofd_link.isNullOrEmpty()

      // This reads the visibility set just above, so it must run after those assignments.
      clPaymentToCupisOrCancel.isVisible = btnToPaymentSystem.isVisible || btnCancel.isVisible

      if (item.st == 0 && !item.stateMessage.isNullOrEmpty()) {
        tvErrorText.visibility = View.VISIBLE
        tvErrorText.text = item.stateMessage
      } else {
        tvErrorText.visibility = View.GONE
      }
    }
  }
}
