/*
 * A LinearLayoutManager that turns predictive item animations off. It catches an
 * IndexOutOfBoundsException thrown during layout and hands a Bundle to callback, so the exception
 * does not propagate.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager(
    context: Context?,
    val callback: (Bundle) -> Unit
) : LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: java.lang.IndexOutOfBoundsException) {
            // Hand the failing state to the callback instead of crashing
            Bundle().apply {
                // The state is stored as its toString text under this key, or as null when state
                // is null.
                putString("recycler_view_state", state?.toString())
            }.let {
                callback.invoke(it)
            }
        }
    }
}
