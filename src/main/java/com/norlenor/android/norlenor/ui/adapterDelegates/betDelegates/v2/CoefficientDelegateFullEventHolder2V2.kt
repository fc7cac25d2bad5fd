/*
 * Holder for the two-cell full-event coefficient row. In tvName, tvCoeff, containers,
 * indicatorView and currGivesView, cell 1 sits at index 0 and cell 2 at index 1, so the same index
 * always refers to the same cell across these lists.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.v2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.databinding.ItemCoefficient2FullEventV2Binding
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.AbstractCoefficientDelegateHolder2
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.provideDelimiter

class CoefficientDelegateFullEventHolder2V2(binding: ItemCoefficient2FullEventV2Binding) :
    AbstractCoefficientDelegateHolder2(binding.root) {

    override val tvName: ArrayList<TextView> = arrayListOf(binding.tvName1, binding.tvName2)
    override val tvCoeff: ArrayList<TextView> = arrayListOf(binding.tvCoeff1, binding.tvCoeff2)
    override val containers: ArrayList<View> = arrayListOf(binding.flContainer1, binding.flContainer2)
    override val indicatorView = ArrayList<View>().apply {
        add(binding.indicatorView1.root)
        add(binding.indicatorView2.root)
    }
    /**
     * Each provideDelimiter call may return null, so this list holds zero to two entries. Its
     * indices therefore need not match the cell indices of the other lists.
     */
    override val delimiterView = ArrayList<View>().apply {
        provideDelimiter(binding.root, 1)?.let { add(it) }
        provideDelimiter(binding.root, 2)?.let { add(it) }
    }
    override val currGivesView = ArrayList<ImageView>().apply {
        add(binding.ivCurrGives1)
        add(binding.ivCurrGives2)
    }
}
