/*
 * Holds the views of a two-outcome row as parallel two-element lists for the shared bind routine.
 * The delimiter list skips null results from provideDelimiter, so it can hold fewer than two
 * views. currGivesView stays empty.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.databinding.ItemHorizontalCoefficient2FullEventConstraintBinding

class HorizontalBetDelegateHolder2(binding: ItemHorizontalCoefficient2FullEventConstraintBinding) :
    AbstractCoefficientDelegateHolder2(binding.root) {
    override val delimiterView: ArrayList<View> = arrayListOf<View>().apply {
      provideDelimiter(binding.root, 1)?.let{add(it)}
      provideDelimiter(binding.root, 2)?.let{add(it)}
    }
    override val currGivesView: ArrayList<ImageView> = arrayListOf()
    override val indicatorView: ArrayList<View> =
        arrayListOf(binding.indicatorView1.root, binding.indicatorView2.root)
    override val tvName: ArrayList<TextView> =
        arrayListOf(binding.tvName1, binding.tvName2)
    override val tvCoeff: ArrayList<TextView> =
        arrayListOf(binding.tvCoeff1, binding.tvCoeff2)
    /**
     * Unlike the three-slot holder, this one takes containers straight from the binding instead of
     * looking them up by id.
     */
    override val containers: ArrayList<View> =
        arrayListOf(binding.flContainer1, binding.flContainer2)
}
