/*
 * Builds a horizontal RecyclerView for filter chips and an adapter delegate that draws a
 * fixed-width blank spacer. The delegate handles only items of type LeftEmptySpaceData and sizes
 * its root view from dpWidth. The list lays items out left to right with a LinearLayoutManager
 * that is set once, at construction.
 */
package redesign.chipButtonsFilter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_atom.databinding.ItemFilterLeftEmptySpaceBinding
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * Делегат создает пустое пространство слева, для позиции элемента.
 */
fun getLeftEmptySpaceDelegate(
    dpWidth: Float = 12f
) = adapterDelegateViewBinding<LeftEmptySpaceData, Any, ItemFilterLeftEmptySpaceBinding>(
    { layoutInflater, viewGroup -> ItemFilterLeftEmptySpaceBinding.inflate(layoutInflater, viewGroup, false) },
    on = { any, _, _ -> any is LeftEmptySpaceData }
) {
    // dpWidth is converted to pixels and truncated to Int, and the height fills the row, so the
    // default 12f gives a spacer 12 dp wide.
    binding.rootEmptySpace.layoutParams = ViewGroup.LayoutParams(
        DimensionUtil.pxFromDp(dpWidth).toInt(),
        ViewGroup.LayoutParams.MATCH_PARENT
    )
}

/**
 * A horizontal row of filter chips; the screen hands it the adapter with the chip delegates.
 */
class ChipButtonFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        // The false argument keeps the layout unreversed, so the first item, such as the spacer,
        // sits at the start.
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }
}
