/*
 * Caches the views of one banner list item, taken from the generated binding when the holder is
 * built, so code filling the row can reach each view through a field without looking it up again.
 * The holder holds only these read-only references and no data or logic of its own.
 */
package com.norlenor.android.norlenor.ui.mainPage

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemBannerBinding

class BannersDelegateHolder(binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Same object passed to the superclass as the root, so it is this holder's itemView.
     */
    val view: FrameLayout = binding.root
    val ivBanner: AppCompatImageView = binding.ivBanner
    val tvTotoTitle: AppCompatTextView = binding.tvTotoTitle
    val tvTotoTitleTop: AppCompatTextView = binding.tvTotoTitleTop
    val tvTotoPrizeTop: AppCompatTextView = binding.tvTotoPrizeTop
    val tvTotoTitleBottom: AppCompatTextView = binding.tvTotoTitleBottom
    val totoTitleTopBackground: LinearLayoutCompat = binding.totoTitleTopBackground
    val totoTitleBottomBackground: LinearLayoutCompat = binding.totoTitleBottomBackground
    val tvTotoPrizeBottom: AppCompatTextView = binding.tvTotoPrizeBottom
    val btnMakeBet: AppCompatButton = binding.btnMakeBet
    /**
     * An image view, not a button type.
     */
    val btnMakeBetSmall: AppCompatImageView = binding.btnMakeBetSmall
    val rateLayout: FrameLayout = binding.rateLayout
}
