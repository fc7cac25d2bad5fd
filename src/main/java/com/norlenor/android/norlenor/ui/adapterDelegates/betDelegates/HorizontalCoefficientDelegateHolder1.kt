/*
 * Wraps a one-slot coefficient layout binding and fills each list property that
 * AbstractCoefficientDelegateHolder1 declares with the matching views from that layout, one view
 * per list.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemHorizontalCoefficient1FullEventConstraintBinding

class HorizontalCoefficientDelegateHolder1(binding: ItemHorizontalCoefficient1FullEventConstraintBinding) :
    AbstractCoefficientDelegateHolder1(binding.root) {
    override val tvName: ArrayList<TextView> = arrayListOf(
        binding.tvName1
    )
    override val tvCoeff: ArrayList<TextView> = arrayListOf(
        binding.tvCoeff1
    )
    override val containers: ArrayList<View> = arrayListOf(
        binding.root.findViewById(R.id.flContainer1)
    )
    override val indicatorView: ArrayList<View> = arrayListOf(
        binding.indicatorView1.root
    )
    /**
     * The delimiter list gets an entry only when provideDelimiter returns non-null, so it can stay
     * empty.
     */
    override val delimiterView: ArrayList<View> = arrayListOf<View>().apply {
        provideDelimiter(binding.root, 1)?.let { add(it) } }

    /**
     * Left empty because this layout supplies no image views for this slot.
     */
    override val currGivesView: ArrayList<ImageView> = arrayListOf()
}
