/*
 * Holds direct references to the views of one banner list item, taken once from ItemBannerBinding
 * when the holder is created, so binding code reaches each view through a field. The root
 * FrameLayout is passed to RecyclerView.ViewHolder as its item view, and view refers to that same
 * object.
 */
package com.norlenor.android.norlenor.ui.popular

import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.tortavan.mylibrary.customView.buttons.redesign.progressBar.SpinProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.norlenor.android.norlenor.databinding.ItemBannerBinding

class BannersDelegateHolder(binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
  val view: FrameLayout = binding.root
  val ivBanner: AppCompatImageView = binding.ivBanner
  /**
   * The top and bottom title and prize text views each pair by name with a LinearLayoutCompat
   * background.
   */
  val tvTotoTitle: AppCompatTextView = binding.tvTotoTitle
  val tvTotoTitleTop: AppCompatTextView = binding.tvTotoTitleTop
  val tvTotoPrizeTop: AppCompatTextView = binding.tvTotoPrizeTop
  val tvTotoTitleBottom: AppCompatTextView = binding.tvTotoTitleBottom
  val totoTitleTopBackground: LinearLayoutCompat = binding.totoTitleTopBackground
  val totoTitleBottomBackground: LinearLayoutCompat = binding.totoTitleBottomBackground
  val tvTotoPrizeBottom: AppCompatTextView = binding.tvTotoPrizeBottom
  /**
   * Two bet controls: a full button and a smaller image view.
   */
  val btnMakeBet: AppCompatButton = binding.btnMakeBet
  val btnMakeBetSmall: AppCompatImageView = binding.btnMakeBetSmall
  val rateLayout: FrameLayout = binding.rateLayout
  val clBannerInfo: ConstraintLayout = binding.clBannerInfo
  /**
   * State views: a container, a SpinProgressBar for loading and a text view for an error message.
   */
  val flState: FrameLayout = binding.flState
  val pbBannerStateLoading: SpinProgressBar = binding.pbBannerStateLoading
  val tvStateError: AppCompatTextView = binding.tvStateError
}
