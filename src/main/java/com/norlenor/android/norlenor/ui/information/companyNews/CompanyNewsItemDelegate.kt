/*
 * Turns NewsItemResponse entries into company-news rows for a delegate-based RecyclerView adapter.
 * isForViewType claims items of that type, onCreateViewHolder inflates the row, and
 * onBindViewHolder fills in the time, title, category and snippet text. It also loads the picture
 * through Glide with rounded 8-pixel corners, hides the image when there is no picture path, and
 * routes row taps to the callback given at construction.
 */
package com.norlenor.android.norlenor.ui.information.companyNews

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.ItemCompanyNewsBinding
import com.norlenor.android.norlenor.network.GlideApp
import com.norlenor.android.norlenor.network.response.NewsItemResponse
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * The generic Any types let this delegate sit beside others over a mixed item list.
 */
class CompanyNewsItemDelegate(
    private val clickCallback: (item: NewsItemResponse) -> Unit
) :
    AbstractAdapterDelegate<Any, Any, CompanyNewsItemDelegateHolder>() {

    /**
     * Only this check decides which items reach this delegate, so the cast in onBindViewHolder
     * depends on it.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is NewsItemResponse
    }

    override fun onCreateViewHolder(parent: ViewGroup): CompanyNewsItemDelegateHolder {
        // attachToParent is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        return CompanyNewsItemDelegateHolder(ItemCompanyNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CompanyNewsItemDelegateHolder, item: Any) {
        // Smart-casts item for the rest of the method; an item of any other type would throw
        // ClassCastException here.
        item as NewsItemResponse

        if(item.dt_nw != null){
            holder.tvTime.text = TimeUtil.getTime(item.dt_nw, "dd MMMM в HH:mm")
        }
        // A null title or category becomes empty text, so a recycled row does not keep the
        // previous item's text.
        holder.tvName.text = item.name_nw?.trim() ?: ""
        holder.tvNewsType.text = item.catName ?: ""

        val context = holder.ivNews.context
        if(item.pic_file != null && item.pic_file!!.isNotEmpty()){
            holder.ivNews.visibility = View.VISIBLE
            // The default image is set first so that placeholder(holder.ivNews.drawable) shows it
            // while loading.
            holder.ivNews.setImageResource(R.drawable.ic_img_default)
            GlideApp.with(context)
                .asBitmap()
                .load(item.pic_file)
                .placeholder(holder.ivNews.drawable)
                .centerCrop()
                .into(object : BitmapImageViewTarget(holder.ivNews) {
                    // Scales the bitmap to the view's current size and wraps it in a rounded
                    // drawable; a null bitmap leaves the current image in place.
                    override fun setResource(resource: Bitmap?) {
                        if (resource != null) {
                            val roundedBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(
                                    context.resources,
                                    Bitmap.createScaledBitmap(
                                        resource,
                                        holder.ivNews.width,
                                        holder.ivNews.height,
                                        false
                                    )
                                )
                            roundedBitmapDrawable.cornerRadius = 8f
                            holder.ivNews.setImageDrawable(roundedBitmapDrawable)
                        }
                    }
                })
        }
        else{
            // GONE also removes the image from layout, so the row collapses.
            holder.ivNews.visibility = View.GONE
        }

        holder.tvNewsData.text = item.snippet?.toHtmlText() ?: ""

        // The listener is replaced on every bind, so a recycled row reports the item currently
        // bound.
        holder.view.setOnClickListener {
            clickCallback(item)
        }
    }
}
