/*
 * Caches the views of one inflated row so the delegate can bind without looking views up again.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemLastSuperExpressBinding

class LastSuperExpressDelegateHolder(binding: ItemLastSuperExpressBinding): RecyclerView.ViewHolder(binding.root) {
    val view: FrameLayout = binding.root
    /**
     * Exposed as tvName, although it is the binding's tvSport view.
     */
    val tvName: AppCompatTextView = binding.tvSport
    val sportColor: View = binding.viewColor
    val ivSport: AppCompatImageView = binding.ivSport
}
