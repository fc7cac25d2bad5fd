/*
 * Hands the views of the two-slot full-event coefficient layout to
 * AbstractCoefficientDelegateHolder2 as parallel lists. In each list, index 0 is slot 1's view and
 * index 1 is slot 2's.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.databinding.ItemCoefficient2FullEventConstraintBinding

class CoefficientDelegateFullEventHolder2(binding: ItemCoefficient2FullEventConstraintBinding) :
    AbstractCoefficientDelegateHolder2(binding.root) {
    override val tvName: ArrayList<TextView> = arrayListOf(binding.tvName1, binding.tvName2)
    override val tvCoeff: ArrayList<TextView> = arrayListOf(binding.tvCoeff1, binding.tvCoeff2)
    override val containers: ArrayList<View> = arrayListOf(binding.flContainer1, binding.flContainer2)
    override val indicatorView: ArrayList<View> = arrayListOf(binding.indicatorView1.root, binding.indicatorView2.root)
    override val currGivesView: ArrayList<ImageView> = arrayListOf(binding.ivCurrGives1, binding.ivCurrGives2)
    /**
     * Can hold zero, one or two views, since each delimiter is added only when non-null. If slot 1
     * yields null and slot 2 a view, index 0 holds slot 2's delimiter.
     */
    override val delimiterView: ArrayList<View> = kotlin.collections.arrayListOf<View>().apply {
        provideDelimiter(binding.root, 1)?.let { this.add(it) }
        provideDelimiter(binding.root, 2)?.let { this.add(it) }
    }
}
