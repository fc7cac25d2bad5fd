/*
 * Holds the views of a row with three coefficient slots and groups each kind of view into a list
 * ordered by slot (1, 2, 3). This lets the shared holder logic treat position i in the name,
 * coefficient, container, indicator and currency-icon lists as the same slot.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.v2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemCoefficient3FullEventV2Binding
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.AbstractCoefficientDelegateHolder3
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.provideDelimiter

class BetDelegateFullEvent3HolderV2(binding: ItemCoefficient3FullEventV2Binding) : AbstractCoefficientDelegateHolder3(binding.root) {
    override val tvName = arrayListOf<TextView>(
        binding.tvName1,
        binding.tvName2,
        binding.tvName3
    )
    override val tvCoeff = arrayListOf<TextView>(
        binding.tvCoeff1,
        binding.tvCoeff2,
        binding.tvCoeff3
    )
    /**
     * The containers are looked up by id on the inflated root rather than read from binding
     * fields; a missing id would put null into this list.
     */
    override val containers= arrayListOf(
        binding.root.findViewById<View>(R.id.flContainer1),
        binding.root.findViewById<View>(R.id.flContainer2),
        binding.root.findViewById<View>(R.id.flContainer3)
    )
    override val indicatorView = arrayListOf<View>(
       binding.indicatorView1.root,
        binding.indicatorView2.root,
        binding.indicatorView3.root
    )
    /**
     * Only the non-null results of provideDelimiter are added, so this list may hold fewer than
     * three entries. When one is missing, an index here no longer matches the slot index; for
     * example, if slot 1 has none, slot 2's delimiter sits at index 0.
     */
    override val delimiterView = arrayListOf<View>().apply {
        provideDelimiter(binding.root, 1)?.let{this.add(it)}
        provideDelimiter(binding.root, 2)?.let{this.add(it)}
        provideDelimiter(binding.root, 3)?.let{this.add(it)}
    }
    override val currGivesView = arrayListOf<ImageView>(
        binding.ivCurrGives1,
        binding.ivCurrGives2,
        binding.ivCurrGives3
    )
}
