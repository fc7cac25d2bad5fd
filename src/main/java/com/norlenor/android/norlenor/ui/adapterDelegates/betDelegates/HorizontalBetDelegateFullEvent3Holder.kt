/*
 * Holds the views of the three-outcome row and exposes them as parallel lists, so the shared bind
 * routine can address each outcome slot by the same index (0 to 2). Delimiters come from
 * provideDelimiter for slots 1 to 3, and null results are dropped. That list can therefore be
 * shorter than the others, and its indices may not line up with theirs. currGivesView starts
 * empty. Containers are looked up by id on the root view.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemHorizontalCoefficient3FullEventConstrainsBinding

class HorizontalBetDelegateFullEvent3Holder(binding: ItemHorizontalCoefficient3FullEventConstrainsBinding) :
    AbstractCoefficientDelegateHolder3(binding.root) {
    override val delimiterView: ArrayList<View> = arrayListOf<View>().apply {
        provideDelimiter(binding.root, 1)?.let { add(it) }
        provideDelimiter(binding.root, 2)?.let { add(it) }
        provideDelimiter(binding.root, 3)?.let { add(it) }
    }
    /**
     * No views are put in this list, so any per-slot work on it sees zero entries.
     */
    override val currGivesView: ArrayList<ImageView> = arrayListOf()
    override val indicatorView: ArrayList<View> = arrayListOf(
        binding.indicatorView1.root,
        binding.indicatorView2.root,
        binding.indicatorView3.root
    )
    override val tvName: ArrayList<TextView> =
        arrayListOf(binding.tvName1, binding.tvName2, binding.tvName3)
    override val tvCoeff: ArrayList<TextView> =
        arrayListOf(binding.tvCoeff1, binding.tvCoeff2, binding.tvCoeff3)
    override val containers: ArrayList<View> = arrayListOf(
        binding.root.findViewById(R.id.flContainer1),
        binding.root.findViewById(R.id.flContainer2),
        binding.root.findViewById(R.id.flContainer3)
    )
}
