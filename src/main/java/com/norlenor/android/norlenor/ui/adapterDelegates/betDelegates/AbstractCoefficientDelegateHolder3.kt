/*
 * Base holder extended by BetDelegate3Holder and BetDelegateFullEvent3Holder. Subclasses fill six
 * parallel per-cell view lists, and BetDelegateHelper addresses one cell by the same index in each
 * list.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractCoefficientDelegateHolder3(
    val view: View
) : RecyclerView.ViewHolder(view) {
    abstract val containers: ArrayList<View>
    abstract val tvName: ArrayList<TextView>
    abstract val tvCoeff: ArrayList<TextView>
    abstract val indicatorView: ArrayList<View>
    abstract val currGivesView: ArrayList<ImageView>
    abstract val delimiterView: ArrayList<View>
}
