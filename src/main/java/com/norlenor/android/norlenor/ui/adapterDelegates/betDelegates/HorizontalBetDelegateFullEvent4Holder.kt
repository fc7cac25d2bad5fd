/*
 * A view holder that gathers the layout's four numbered bet slots into parallel lists, so that
 * index 0 to 3 in each list refers to the same slot. The inherited bind code then walks these
 * lists by slot index. The delimiter list can hold fewer than four entries, and the gives-icon
 * list is left empty.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemHorizontalCoefficient4FullEventConstrainsBinding

class HorizontalBetDelegateFullEvent4Holder(
    binding: ItemHorizontalCoefficient4FullEventConstrainsBinding
) : AbstractCoefficientDelegateHolder4(binding.root) {
    override val containers: ArrayList<View>
    override val tvName: ArrayList<TextView>
    override val tvCoeff: ArrayList<TextView>
    override val indicatorView: ArrayList<View>
    override val currGivesView: ArrayList<ImageView>
    override val delimiterView: ArrayList<View>

    init {
        // The list order must follow slots 1 to 4, because the other lists are matched to these by
        // index.
        tvName = arrayListOf(
            binding.tvName1, binding.tvName2, binding.tvName3, binding.tvName4
        )
        tvCoeff = arrayListOf(
            binding.tvCoeff1, binding.tvCoeff2, binding.tvCoeff3, binding.tvCoeff4
        )
        // The slot containers are looked up by resource id on the root view rather than through
        // binding fields.
        val container1 = binding.root.findViewById<View>(R.id.flContainer1)
        val container2 = binding.root.findViewById<View>(R.id.flContainer2)
        val container3 = binding.root.findViewById<View>(R.id.flContainer3)
        val container4 = binding.root.findViewById<View>(R.id.flContainer4)
        containers = arrayListOf(container1, container2, container3, container4)
        // Each indicator is an included layout, so the list stores the root view of each include.
        indicatorView = ArrayList<View>().also {
            it.add(binding.indicatorView1.root)
            it.add(binding.indicatorView2.root)
            it.add(binding.indicatorView3.root)
            it.add(binding.indicatorView4.root)
        }
        delimiterView = ArrayList<View>().also {
            // provideDelimiter can return null, and a null result is skipped. If one is missing,
            // later delimiters shift down an index and no longer line up with their slots.
            provideDelimiter(binding.root, 1)?.let { v -> it.add(v) }
            provideDelimiter(binding.root, 2)?.let { v -> it.add(v) }
            provideDelimiter(binding.root, 3)?.let { v -> it.add(v) }
            provideDelimiter(binding.root, 4)?.let { v -> it.add(v) }
        }
        // This layout has no gives icons, so the list stays empty.
        currGivesView = ArrayList()
    }
}
