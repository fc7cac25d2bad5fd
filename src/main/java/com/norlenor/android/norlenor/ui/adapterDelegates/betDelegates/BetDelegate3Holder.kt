/*
 * Holder for a three-cell coefficient row built from ItemCoefficient3ConstrainsBinding. Each list
 * holds the first, second and third cell's view in that order, so BetDelegateHelper can address
 * one cell by the same index in every list. Containers and delimiters are looked up by id under
 * the root; the other views come from binding fields.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemCoefficient3ConstrainsBinding

class BetDelegate3Holder(binding: ItemCoefficient3ConstrainsBinding) :
    AbstractCoefficientDelegateHolder3(binding.root) {
    override val tvName: ArrayList<TextView> = arrayListOf(
        binding.tvName1,
        binding.tvName2,
        binding.tvName3
    )
    override val tvCoeff: ArrayList<TextView> = arrayListOf(
        binding.tvCoeff1,
        binding.tvCoeff2,
        binding.tvCoeff3
    )

    override val containers: ArrayList<View> = arrayListOf(
        binding.root.findViewById<View>(R.id.flContainer1),
        binding.root.findViewById<View>(R.id.flContainer2),
        binding.root.findViewById<View>(R.id.flContainer3)
    )

    override val indicatorView: ArrayList<View> = arrayListOf(
        binding.indicatorView1.root,
        binding.indicatorView2.root,
        binding.indicatorView3.root
    )

    /**
     * mapNotNull drops any delimiter id the layout lacks. This list can then be shorter than the
     * others, and the delimiters after a missing one move down to lower indices.
     */
    override val delimiterView: ArrayList<View> = (1..3).mapNotNull {
        provideDelimiter(binding.root, it)
    }.toCollection(ArrayList())

    override val currGivesView = arrayListOf<ImageView>(
        binding.ivCurrGives1,
        binding.ivCurrGives2,
        binding.ivCurrGives3
    )
}
