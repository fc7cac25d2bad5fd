/*
 * Fills the three-slot view lists declared by AbstractCoefficientDelegateHolder3 from the R3
 * layout binding, in slot order one to three.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.databinding.ItemCoefficient3RConstraintBinding

class BetDelegateR3Holder(binding: ItemCoefficient3RConstraintBinding) : AbstractCoefficientDelegateHolder3(binding.root) {

    override val tvName: ArrayList<TextView> =
        arrayListOf(binding.tvName1, binding.tvName2, binding.tvName3)
    override val tvCoeff: ArrayList<TextView> =
        arrayListOf(binding.tvCoeff1, binding.tvCoeff2, binding.tvCoeff3)
    override val containers: ArrayList<View> = arrayListOf(binding.indicatorView1.root, binding.indicatorView2.root,binding.indicatorView3.root)
    override val indicatorView: ArrayList<View>
    override val currGivesView: ArrayList<ImageView>
    override val delimiterView: ArrayList<View>

    init {
        // Indicators are the roots of the three included indicator bindings, taken in slot order.
        val indicatorViewList : ArrayList<View> = ArrayList()
        indicatorViewList.add(binding.indicatorView1.root)
        indicatorViewList.add(binding.indicatorView2.root)
        indicatorViewList.add(binding.indicatorView3.root)
        indicatorView = indicatorViewList
        val delimiterViewList : ArrayList<View> = ArrayList()
        // Only non-null delimiters are kept, so delimiterView can be shorter than three, and index
        // i need not be slot i+1.
        provideDelimiter(binding.root,1)?.let { delimiterViewList.add(it) }
        provideDelimiter(binding.root,2)?.let { delimiterViewList.add(it) }
        provideDelimiter(binding.root,3)?.let { delimiterViewList.add(it) }
        delimiterView = delimiterViewList
        // The per-slot images come straight from binding fields, like the name and coefficient
        // texts above.
        currGivesView = arrayListOf(binding.ivCurrGives1,binding.ivCurrGives2,binding.ivCurrGives3)
    }
}
