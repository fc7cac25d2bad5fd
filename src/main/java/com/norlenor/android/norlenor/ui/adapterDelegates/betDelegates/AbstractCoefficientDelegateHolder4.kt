/*
 * Base RecyclerView view holder whose subclasses expose a coefficient row's per-slot views as
 * lists of names, coefficients, containers, indicators, images and delimiters, so binding code can
 * loop over them.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractCoefficientDelegateHolder4(val view: View)
    : RecyclerView.ViewHolder(view) {

    abstract val tvName: ArrayList<TextView>
    abstract val tvCoeff: ArrayList<TextView>
    abstract val containers: ArrayList<View>
    abstract val indicatorView: ArrayList<View>
    abstract val currGivesView: ArrayList<ImageView>
    abstract val delimiterView: ArrayList<View>
}
