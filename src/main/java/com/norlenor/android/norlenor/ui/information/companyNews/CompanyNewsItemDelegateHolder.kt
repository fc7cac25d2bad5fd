/*
 * Holds the views of one company-news row, taken once from the generated binding when the holder
 * is created, so that CompanyNewsItemDelegate can fill them on each bind.
 */
package com.norlenor.android.norlenor.ui.information.companyNews

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemCompanyNewsBinding

class CompanyNewsItemDelegateHolder(itemView: ItemCompanyNewsBinding) : RecyclerView.ViewHolder(itemView.root) {

    /**
     * The root is also the holder's itemView, and it receives the row click listener.
     */
    val view: ConstraintLayout = itemView.root

    val tvTime: AppCompatTextView = itemView.tvCurrentTime
    val tvName: AppCompatTextView = itemView.tvEventName

    val tvNewsType: AppCompatTextView = itemView.tvNewsType
    val ivNews: AppCompatImageView = itemView.ivNews
    val tvNewsData: AppCompatTextView = itemView.tvNewsData
}
