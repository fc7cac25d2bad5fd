/*
 * Hands the views of the compact one-slot coefficient layout to
 * AbstractCoefficientDelegateHolder1. Each role gets a single-element list, built once during
 * construction from the inflated binding.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemCoefficient1Binding

class CoefficientDelegateHolder1(binding: ItemCoefficient1Binding) : AbstractCoefficientDelegateHolder1(binding.root) {
    override val tvName: ArrayList<TextView> = arrayListOf(binding.tvName1)
    override val tvCoeff: ArrayList<TextView> = arrayListOf(binding.tvCoeff1)
    /**
     * Looked up by id on the root instead of through a binding field, and stored without a null
     * check.
     */
    override val containers: ArrayList<View> =
        arrayListOf(binding.root.findViewById(R.id.flContainer1))
    override val indicatorView: ArrayList<View> = arrayListOf(binding.indicatorView1.root)
    override val currGivesView: ArrayList<ImageView> = arrayListOf(binding.ivCurrGives1)
    /**
     * Ends up empty when provideDelimiter returns null for slot 1.
     */
    override val delimiterView: ArrayList<View> = kotlin.collections.arrayListOf<View>().apply {
        provideDelimiter(binding.root, 1)?.let { this.add(it) }
    }
}
