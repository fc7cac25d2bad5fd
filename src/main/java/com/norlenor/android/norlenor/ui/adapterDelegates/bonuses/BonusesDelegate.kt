/*
 * Binds bonus cards for BonusItem entries. Each item is inflated into a BonusesDelegateHolder and
 * filled with its title, period, HTML description, online and in-club labels, an applied marker,
 * and an image loaded through Glide. Taps on the card go to the BonusesDelegateCallbackListener.
 * Because holders are reused, each bind sets both branches of every visibility and color choice.
 * Default text colors are taken from the first holder created, so active cards can return to the
 * layout's styling after a holder has shown an archived bonus.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.bonuses

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.bonuses.BonusItem
import com.norlenor.android.norlenor.databinding.ItemBonusBinding
import com.norlenor.android.norlenor.network.GlideApp
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

class BonusesDelegate(private val callbackListener: BonusesDelegateCallbackListener) :
    AbstractAdapterDelegate<Any, Any, BonusesDelegateHolder>() {

    /**
     * Null until the first holder is created, then kept for the life of the delegate.
     */
    private var defaultTitleColors: ColorStateList? = null
    private var defaultDescriptionColors: ColorStateList? = null

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is BonusItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): BonusesDelegateHolder {
        val holder = BonusesDelegateHolder(
            ItemBonusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // The colors are read only once, from a freshly inflated layout that has not been
        // recolored, and are then reused for every later holder.
        if (defaultTitleColors == null) {
            defaultTitleColors = holder.tvBonusTitle.textColors
            defaultDescriptionColors = holder.tvBonusDescription.textColors
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: BonusesDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        val itemBonus = item as BonusItem
        // Set on each bind so the click reports the item currently shown, not the one the holder
        // was first bound to.
        holder.view.setOnClickListener {
            callbackListener.onBonusClickCallback(itemBonus)
        }

        holder.tvBonusTitle.text = itemBonus.name
        holder.tvBonusTitle.setTypeface(null, Typeface.BOLD)
        holder.tvPeriod.text = itemBonus.period

        // Archived items are gray; active items get the layout's original colors back,
        // since holders are recycled.
        if (itemBonus.isArchive) {
            holder.tvBonusTitle.setTextColor(
                ContextCompat.getColor(
                    holder.view.context, R.color.app_theme_color_gray
                )
            )
            holder.tvBonusDescription.setTextColor(
                ContextCompat.getColor(
                    holder.view.context, R.color.app_theme_color_gray
                )
            )
        } else {
            defaultTitleColors?.let { holder.tvBonusTitle.setTextColor(it) }
            defaultDescriptionColors?.let { holder.tvBonusDescription.setTextColor(it) }
        }

        // An empty description hides the view, so no blank gap is left; otherwise the view is made
        // visible again in case a recycled holder had it hidden.
        if (itemBonus.description.isEmpty()) holder.tvBonusDescription.visibility = View.GONE
        else {
            holder.tvBonusDescription.visibility = View.VISIBLE
            // The description is parsed as HTML, so markup in the text becomes styled spans.
            holder.tvBonusDescription.text = Html.fromHtml(itemBonus.description)
        }

        // Archived bonuses keep their labels visible but disabled, so the label's disabled state
        // drives its look.
        holder.tvOnline.isEnabled = !itemBonus.isArchive
        holder.tvOnline.visibility = if (itemBonus.isOnline) View.VISIBLE else View.GONE
        holder.tvInClubs.isEnabled = !itemBonus.isArchive
        holder.tvInClubs.visibility = if (itemBonus.isRetail) View.VISIBLE else View.GONE
        holder.llParticipateRoot.visibility =
            if (itemBonus.isApplied) View.VISIBLE else View.GONE

        // Glide decodes into an ARGB_8888 bitmap and caches both the source and the result on
        // disk, writing WEBP at quality 100. The placeholder shows while loading and replaces the
        // image left by a recycled holder.
        GlideApp.with(holder.ivBonusImage.context)
            .asBitmap()
            .encodeFormat(Bitmap.CompressFormat.WEBP)
            .encodeQuality(100)
            .load(itemBonus.image)
            .placeholder(R.drawable.ic_img_default)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .into(holder.ivBonusImage)
    }
}
