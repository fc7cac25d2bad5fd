/*
 * Hands the views of the one-slot full-event coefficient layout to
 * AbstractCoefficientDelegateHolder1. Each role (name text, coefficient text, container,
 * indicator, ivCurrGives image, delimiter) gets a single-element list, built once while the holder
 * is constructed from the binding.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemCoefficient1FullEventConstraintBinding

class CoefficientDelegateFullEventHolder1(binding: ItemCoefficient1FullEventConstraintBinding) :
    AbstractCoefficientDelegateHolder1(binding.root) {
    override val tvName: ArrayList<TextView> = arrayListOf(binding.tvName1)
    override val tvCoeff: ArrayList<TextView> = arrayListOf(binding.tvCoeff1)
    /**
     * The container is found by id on the root rather than through a binding field, and the result
     * goes into the list unchecked.
     */
    override val containers: ArrayList<View> = arrayListOf(binding.root.findViewById(R.id.flContainer1))
    override val indicatorView: ArrayList<View> = arrayListOf(binding.indicatorView1.root)
    override val currGivesView: ArrayList<ImageView> = arrayListOf(binding.ivCurrGives1)
    /**
     * Holds zero or one view, because slot 1's delimiter is added only when provideDelimiter
     * returns non-null.
     */
    override val delimiterView: ArrayList<View> = kotlin.collections.arrayListOf<View>().apply {
        provideDelimiter(binding.root, 1)?.let { this.add(it) }
    }
}
