/*
 * Same holder shape as the standard four-slot row, but bound to the full-event layout, so each
 * slot's views are read from ItemCoefficient4FullEventConstrainsBinding. The constructor fills the
 * six base-class lists in slot order one to four. The four properties without initializers must be
 * assigned in init, and Kotlin rejects the class if any is left out.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemCoefficient4FullEventConstrainsBinding

class BetDelegateFullEvent4Holder(binding: ItemCoefficient4FullEventConstrainsBinding)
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
        // Containers are looked up by id on the root rather than read from binding fields, so a
        // missing id fails here at construction.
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
        // Slots whose delimiter lookup gives null are left out; for example, if slot 4 has none,
        // the list has three entries.
        provideDelimiter(binding.root,1)?.let { delimiterViewList.add(it) }
        provideDelimiter(binding.root,2)?.let { delimiterViewList.add(it) }
        provideDelimiter(binding.root,3)?.let { delimiterViewList.add(it) }
        provideDelimiter(binding.root,4)?.let { delimiterViewList.add(it) }
        delimiterView = delimiterViewList
        currGivesView = arrayListOf(binding.ivCurrGives1,binding.ivCurrGives2,binding.ivCurrGives3,binding.ivCurrGives4)
    }
}
