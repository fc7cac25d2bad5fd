/*
 * RecyclerView view holder whose item view is a ConstraintLayout, and it holds no state or binding
 * of its own.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder internal constructor(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)
