/*
 * Builds the holder for the four-slot coefficient layout by gathering each slot's views from its
 * generated binding into the lists the base class declares. Text views and images come straight
 * from binding fields. Containers are found by id, indicators are the roots of included bindings,
 * and delimiters come from provideDelimiter.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemCoefficient4ConstrainsBinding

class BetDelegate4Holder(binding: ItemCoefficient4ConstrainsBinding)
    : AbstractCoefficientDelegateHolder4(binding.root) {

    override val tvName: ArrayList<TextView> =
        arrayListOf(binding.tvName1, binding.tvName2, binding.tvName3, binding.tvName4)
    override val tvCoeff: ArrayList<TextView> =
        arrayListOf(binding.tvCoeff1, binding.tvCoeff2, binding.tvCoeff3, binding.tvCoeff4)
    override val containers: ArrayList<View>
    override val indicatorView: ArrayList<View>
    override val currGivesView: ArrayList<ImageView>
    override val delimiterView: ArrayList<View>

    init {
        // The declared non-null View type makes Kotlin throw if an id is missing from this layout,
        // rather than store null.
        val fl1 : View = binding.root.findViewById(R.id.flContainer1)
        val fl2 : View = binding.root.findViewById(R.id.flContainer2)
        val fl3 : View = binding.root.findViewById(R.id.flContainer3)
        val fl4 : View = binding.root.findViewById(R.id.flContainer4)
        containers = arrayListOf(fl1,fl2,fl3,fl4)
        val indicatorViewList : ArrayList<View> = ArrayList()
        indicatorViewList.add(binding.indicatorView1.root)
        indicatorViewList.add(binding.indicatorView2.root)
        indicatorViewList.add(binding.indicatorView3.root)
        indicatorViewList.add(binding.indicatorView4.root)
        indicatorView = indicatorViewList
        val delimiterViewList : ArrayList<View> = ArrayList()
        // A null from provideDelimiter is skipped, so this list can hold fewer than four views,
        // and its positions then no longer match slot numbers.
        provideDelimiter(binding.root,1)?.let { delimiterViewList.add(it) }
        provideDelimiter(binding.root,2)?.let { delimiterViewList.add(it) }
        provideDelimiter(binding.root,3)?.let { delimiterViewList.add(it) }
        provideDelimiter(binding.root,4)?.let { delimiterViewList.add(it) }
        delimiterView = delimiterViewList
        currGivesView = arrayListOf(binding.ivCurrGives1,binding.ivCurrGives2,binding.ivCurrGives3,binding.ivCurrGives4)
    }
}
