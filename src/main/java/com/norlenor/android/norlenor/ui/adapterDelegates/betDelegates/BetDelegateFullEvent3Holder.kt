/*
 * Holder for the full-event three-cell coefficient row built from
 * ItemCoefficient3FullEventConstrainsBinding. Each list holds the first, second and third cell's
 * view, so a single index picks matching views across all lists. Containers and delimiters are
 * found by id under the root, and the remaining views come from binding fields.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemCoefficient3FullEventConstrainsBinding

class BetDelegateFullEvent3Holder(binding: ItemCoefficient3FullEventConstrainsBinding) :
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
     * Delimiter ids absent from the layout are dropped by mapNotNull. This list may then be
     * shorter than the others, with later delimiters sitting at lower indices.
     */
    override val delimiterView: ArrayList<View> = (1..3).mapNotNull {
        provideDelimiter(binding.root, it)
    }.toCollection(ArrayList())

    override val currGivesView: ArrayList<ImageView> = arrayListOf<ImageView>(
        binding.ivCurrGives1,
        binding.ivCurrGives2,
        binding.ivCurrGives3
    )
}
