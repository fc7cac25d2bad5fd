/*
 * Claims NewsItemResponse items in a mixed list, inflates a short news row for each and fills it
 * with the item's date, trimmed title and category. Row taps go to the callback given by the
 * owner.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.databinding.ItemCompanyShortNewsBinding
import com.norlenor.android.norlenor.network.response.NewsItemResponse

class CompanyNewsShortItemDelegate(
    private val clickCallback: (NewsItemResponse) -> Unit
) : AbstractAdapterDelegate<Any, Any, CompanyNewsShortItemDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        item is NewsItemResponse

    override fun onCreateViewHolder(parent: ViewGroup): CompanyNewsShortItemDelegateHolder =
        CompanyNewsShortItemDelegateHolder(
            ItemCompanyShortNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * The cast below relies on isForViewType having accepted only NewsItemResponse.
     */
    override fun onBindViewHolder(
        holder: CompanyNewsShortItemDelegateHolder,
        item: Any
    ) {
        (item as NewsItemResponse).apply {
            // The time is set only when dt_nw is present; otherwise the view keeps its earlier
            // text, including text from a recycled row.
            if (this.dt_nw != null) {
                holder.tvTime.text = TimeUtil.getTime(this.dt_nw, "dd MMMM в HH:mm")
            }
            holder.tvName.text = this.name_nw?.trim() ?: ""
            holder.tvNewsType.text = this.catName ?: ""

            // Each bind sets a new listener that replaces the one from the row's previous item, so
            // a tap reports the item now shown.
            holder.view.setOnClickListener {
                clickCallback(item)
            }
        }
    }
}
