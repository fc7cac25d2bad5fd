/*
 * View holder for the one-coefficient layout. It exposes the layout's views as single-element
 * lists, so the bind code that works on list-shaped holder fields can index slot 0 here the same
 * way it indexes larger layouts.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.databinding.ItemCoefficient1RConstraintBinding

class CoefficientDelegateRHolder1(binding: ItemCoefficient1RConstraintBinding) :
    AbstractCoefficientDelegateHolder1(binding.root) {
    override val tvName: ArrayList<TextView> = arrayListOf(
        binding.tvName1
    )

    override val tvCoeff: ArrayList<TextView> = arrayListOf(
        binding.tvCoeff1
    )

    /**
     * containers and indicatorView below both hold the same indicatorView1 root view, so changes
     * through either list act on one view.
     */
    override val containers: ArrayList<View> = arrayListOf(
        binding.indicatorView1.root
    )

    override val indicatorView: ArrayList<View> = arrayListOf(binding.indicatorView1.root)

    /**
     * Holds zero or one element, depending on whether provideDelimiter returns a view for slot 1.
     */
    override val delimiterView: ArrayList<View> =
        arrayListOf<View>().also { list ->
            provideDelimiter(binding.root, 1)?.let {
                list.add(it)
            }
        }

    override val currGivesView: ArrayList<ImageView> = arrayListOf(binding.ivCurrGives1)
}
