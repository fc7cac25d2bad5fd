/*
 * Keeps the root and three text views of a short news row, so the delegate binds each row without
 * looking its views up again.
 */
package com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCompanyShortNewsBinding

class CompanyNewsShortItemDelegateHolder(itemView: ItemCompanyShortNewsBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    /**
     * Root layout, which the delegate uses as the tap target for the whole row.
     */
    val view: ConstraintLayout = itemView.root

    val tvTime = itemView.tvCurrentTime
    val tvName = itemView.tvEventName
    val tvNewsType = itemView.tvNewsType
}
