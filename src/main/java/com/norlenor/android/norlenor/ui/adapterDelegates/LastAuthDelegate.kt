/*
 * Binds AccountLastAuthItem session entries into list rows. A title is built first from browser
 * and os, with any value in the unknown set counted as missing. The row is then styled by
 * is_active. Active rows get a highlight background, a bold fixed online text and the device icon.
 * Other rows get a neutral background, a time text formatted from md, and account-circle drawables
 * passed to the icon loader. Both kinds show the ip.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.FlagsSetterUtil
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.databinding.ItemLastAuthBinding
import com.norlenor.android.norlenor.network.response.AccountLastAuthItem

class LastAuthDelegate : AbstractAdapterDelegate<Any, Any, LastAuthDelegate.LastAuthDelegateHolder>() {

    // Browser / OS values that are treated as unknown
    private val unknownBrowserOsSet = hashSetOf("unknown", "", "-", " ", "null", null)

    // browser_id of sessions made from the app itself
    private val tortavanAppId = 39L

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is AccountLastAuthItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): LastAuthDelegateHolder =
        ItemLastAuthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { LastAuthDelegateHolder(it) }

    override fun onBindViewHolder(
        holder: LastAuthDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        item as AccountLastAuthItem

        val context = holder.ivDevice.context

        // Cases are checked in order. Both unknown gives the incorrect-data string. Both known
        // gives "browser, os", e.g. "Chrome, Android". Only the browser known gives the browser.
        // Otherwise the os is used. A null value counts as unknown because the set itself holds
        // null.
        val boldTitle = when {
            unknownBrowserOsSet.contains(item.browser) && unknownBrowserOsSet.contains(item.os) -> {
                context?.getString(R.string.last_auth_bold_title_incorrect) ?: ""
            }
            !unknownBrowserOsSet.contains(item.browser) && !unknownBrowserOsSet.contains(item.os) -> {
                if (item.browser_id == tortavanAppId) {
                    item.os.toString()
                } else {
                    item.browser + ", " + item.os
                }
            }
            !unknownBrowserOsSet.contains(item.browser) -> {
                if (item.browser_id == tortavanAppId) {
                    context?.getString(R.string.last_auth_application) ?: ""
                } else {
                    item.browser.toString()
                }
            }
            unknownBrowserOsSet.contains(item.os) -> null
            else -> item.os ?: ""
        }

        // Stays a fixed string on the active branch; on the inactive branch it becomes null if
        // context or md is null.
        var timeTitle: String? = ""
        if (item.is_active == true) {
            holder.view.setBackgroundResource(R.color.last_auth_is_active_color)

            item.ico?.let { FlagsSetterUtil.loadSvgToView(holder.ivDevice, it) }

            holder.tvBoldTitle.text = boldTitle

            holder.tvBoldTitle.setTextColor(ContextCompat.getColor(holder.view.context, R.color.text_black_or_light_black_color))

            timeTitle =
                context?.getString(R.string.last_auth_bold_is_active_text) ?: ""

            val boldSpan: Spannable = SpannableString(timeTitle)
            val style0 = StyleSpan(Typeface.BOLD)
            // The span covers the whole string, so the entire online text is bold.
            boldSpan.setSpan(style0, 0, timeTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (context != null) {
                holder.tvTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.last_auth_online_color))
            }

            holder.tvTimeTitle.text = boldSpan
            holder.tvGeoTitle.text = item.ip

            holder.tvGeoTitle.setTextColor(ContextCompat.getColor(holder.view.context, R.color.text_black_or_light_black_color))


        } else {
            holder.view.setBackgroundResource(R.color.white_or_light_grey_for_headers)

            // Unlike the active branch, this icon load passes ic_account_circle for both extra
            // drawable arguments. Nothing is loaded when ico is null.
            item.ico?.let {
                FlagsSetterUtil.loadSvgToView(
                    holder.ivDevice,
                    it,
                    R.drawable.ic_account_circle,
                    R.drawable.ic_account_circle
                )
            }
            holder.tvBoldTitle.text = boldTitle

            holder.tvBoldTitle.setTextColor(ContextCompat.getColor(holder.view.context, R.color.text_black_or_white_color))

            timeTitle = context?.let{item.md?.let { it1 -> TimeUtil.getEventTimeLastAuth(it, it1, "yyyy-MM-dd HH:mm:ss") }}


            // A null time collapses to an empty string and a zero-length span, so the time text is
            // simply cleared.
            val boldSpan2: Spannable = SpannableString(timeTitle ?: "")
            val style0 = StyleSpan(Typeface.NORMAL)
            boldSpan2.setSpan(style0, 0, timeTitle?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (context != null) {
                holder.tvTimeTitle.setTextColor(ContextCompat.getColor(context, R.color.text_black_or_white_color))
            }
            holder.tvTimeTitle.text = boldSpan2
            holder.tvGeoTitle.text = item.ip

            holder.tvGeoTitle.setTextColor(ContextCompat.getColor(holder.view.context, R.color.text_gray_or_light_gray_color))
        }

    }

    /**
     * Holds the row views taken from ItemLastAuthBinding for use in onBindViewHolder.
     */
    class LastAuthDelegateHolder(binding: ItemLastAuthBinding): RecyclerView.ViewHolder(binding.root) {
        var view = binding.root
        var tvBoldTitle = binding.tvBoldTitle
        var tvTimeTitle = binding.tvTimeTitle
        var tvGeoTitle = binding.tvGeoTitle

        var ivDevice = binding.ivDevice
    }

}
