package com.norlenor.android.norlenor.base.utils.recyclerViewUtils

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

class GlowingEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {
    /**
     * Gives every edge of the RecyclerView its own GlowingEdgeEffect built from the list's
     * context.
     */
    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return GlowingEdgeEffect(view.context)
    }
}
