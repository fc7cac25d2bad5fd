/*
 * Hands the views of the compact two-slot coefficient layout to
 * AbstractCoefficientDelegateHolder2. The lists are parallel: index 0 is slot 1's view and index 1
 * is slot 2's.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.databinding.ItemCoefficient2Binding

class CoefficientDelegateHolder2(binding: ItemCoefficient2Binding) : AbstractCoefficientDelegateHolder2(binding.root) {
    override val tvName: ArrayList<TextView> = arrayListOf(binding.tvName1, binding.tvName2)
    override val tvCoeff: ArrayList<TextView> = arrayListOf(binding.tvCoeff1, binding.tvCoeff2)
    override val containers : ArrayList<View> = arrayListOf(binding.flContainer1, binding.flContainer2)
    override val indicatorView: ArrayList<View> = arrayListOf(binding.indicatorView1.root, binding.indicatorView2.root)
    override val currGivesView: ArrayList<ImageView> = arrayListOf(binding.ivCurrGives1, binding.ivCurrGives2)
    /**
     * May hold fewer than two views, as null delimiters are skipped. A null for slot 1 shifts slot
     * 2's delimiter to index 0, so its index can differ from the other lists.
     */
    override val delimiterView: ArrayList<View> = kotlin.collections.arrayListOf<View>().apply {
        provideDelimiter(binding.root, 1)?.let { this.add(it) }
        provideDelimiter(binding.root, 2)?.let { this.add(it) }
    }
}
