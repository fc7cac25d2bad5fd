/*
 * Adds a spacing of 8 dp, converted to pixels, to the left of the first banner and to the right of
 * every banner.
 */
package bc.modules.features.presentation.minibanners.adapter.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the horizontal banner list: a gap before the first banner and after each banner.
 */
internal class MiniBannerItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Density 2.0 gives 16 px; toInt truncates, so density 1.33 gives 10 px.
        val spacing = (SPACING_DP * view.resources.displayMetrics.density).toInt()
        // A view with no adapter position does not match 0, so it gets no left gap.
        if (parent.getChildAdapterPosition(view) == 0) outRect.left = spacing
        outRect.right = spacing
    }

    private companion object {
        const val SPACING_DP = 8
    }
}
