/*
 * Holder for the one-cell full-event coefficient row. It wraps each of the binding's views in a
 * one-element list, so the list-based AbstractCoefficientDelegateHolder1 contract lets shared bind
 * code reach cell 0 the same way it does in multi-cell holders.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.v2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemCoefficient1FullEventV2Binding
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.AbstractCoefficientDelegateHolder1
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.provideDelimiter

class CoefficientDelegateFullEventHolder1V2(binding: ItemCoefficient1FullEventV2Binding) :
    AbstractCoefficientDelegateHolder1(binding.root) {

    override val tvName: ArrayList<TextView> = arrayListOf(binding.tvName1)
    override val tvCoeff: ArrayList<TextView> = arrayListOf(binding.tvCoeff1)
    /**
     * The container is looked up by id on the root view instead of through a binding property.
     */
    override val containers: ArrayList<View> =
        arrayListOf(binding.root.findViewById(R.id.flContainer1))
    override val indicatorView: ArrayList<View> = arrayListOf(binding.indicatorView1.root)
    override val delimiterView: ArrayList<View> = ArrayList<View>().apply {
        // Asks for delimiter 1. If provideDelimiter returns null, the list stays empty and has no
        // entry at index 0.
        provideDelimiter(binding.root, 1)?.let { add(it) }
    }
    override val currGivesView: ArrayList<ImageView> = arrayListOf(binding.ivCurrGives1)
}
