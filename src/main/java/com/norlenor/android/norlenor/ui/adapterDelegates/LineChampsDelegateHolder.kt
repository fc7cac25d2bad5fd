/*
 * Holds the views of one championship row so the delegate and changeCheck can reach them without
 * looking them up again.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemLineChampBinding

class LineChampsDelegateHolder(binding: ItemLineChampBinding) :
        RecyclerView.ViewHolder(binding.root) {
    val view: FrameLayout = binding.root
    val tvName: AppCompatTextView = binding.tvChampionShip
    val checkChoice: AppCompatCheckBox = binding.chbChoice
    /**
     * Shown only when the next list item is also a championship.
     */
    val delimiterView: View = binding.delimiterColor
    val viewColor: View = binding.viewColor
    /**
     * Its background is switched by changeCheck to mark a checked row.
     */
    val clickEventColor : View = binding.clickEventColor
}
