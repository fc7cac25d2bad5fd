/*
 * View holder for the two-coefficient layout. Each list holds the slot-1 view at index 0 and the
 * slot-2 view at index 1, so parallel indexes across tvName, tvCoeff, containers and currGivesView
 * refer to the same slot.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.databinding.ItemCoefficient2RConstraintBinding

class CoefficientDelegateRHolder2(binding: ItemCoefficient2RConstraintBinding) :
    AbstractCoefficientDelegateHolder2(binding.root) {
    override val tvName: ArrayList<TextView> = arrayListOf(
        binding.tvName1,
        binding.tvName2
    )

    override val tvCoeff: ArrayList<TextView> = arrayListOf(
        binding.tvCoeff1,
        binding.tvCoeff2
    )

    /**
     * containers and indicatorView reference the same two root views, so both lists point at
     * identical objects.
     */
    override val containers: ArrayList<View> = arrayListOf(
        binding.indicatorView1.root,
        binding.indicatorView2.root
    )

    override val indicatorView: ArrayList<View> = arrayListOf(
        binding.indicatorView1.root,
        binding.indicatorView2.root
    )

    /**
     * Holds zero to two elements. If slot 1 yields null but slot 2 does not, the slot-2 delimiter
     * lands at index 0, so indexes here need not match slot positions.
     */
    override val delimiterView: ArrayList<View> =
        arrayListOf<View>().also { list ->
            provideDelimiter(binding.root, 1)?.let {
                list.add(it)
            }
            provideDelimiter(binding.root, 2)?.let {
                list.add(it)
            }
        }

    override val currGivesView: ArrayList<ImageView> = arrayListOf(binding.ivCurrGives1,
        binding.ivCurrGives2)
}
