/*
 * Base holder for coefficient rows. Subclasses supply parallel per-cell lists of containers, name
 * and coefficient texts, change indicators, icons and delimiters, and the bind code addresses a
 * cell by one index across all of them.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractCoefficientDelegateHolder2(
    val view: View
) : RecyclerView.ViewHolder(view) {
    abstract val containers: ArrayList<View>
    abstract val tvName: ArrayList<TextView>
    abstract val tvCoeff: ArrayList<TextView>
    abstract val indicatorView: ArrayList<View>
    abstract val currGivesView: ArrayList<ImageView>
    abstract val delimiterView: ArrayList<View>
}
