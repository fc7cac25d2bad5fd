/*
 * Base holder for coefficient rows. Subclasses fill six parallel per-cell lists (containers,
 * names, coefficients, indicators, icons, delimiters), and BetDelegateHelper indexes all of them
 * by template position.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractCoefficientDelegateHolder1(
    val view: View
) : RecyclerView.ViewHolder(view) {
    abstract val containers: ArrayList<View>
    abstract val tvName: ArrayList<TextView>
    abstract val tvCoeff: ArrayList<TextView>
    abstract val indicatorView: ArrayList<View>
    abstract val currGivesView: ArrayList<ImageView>
    abstract val delimiterView: ArrayList<View>
}
