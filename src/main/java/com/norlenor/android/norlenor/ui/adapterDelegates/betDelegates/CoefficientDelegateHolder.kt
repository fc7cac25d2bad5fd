/*
 * Holds the views of one coefficient row, each kind kept in a list so code can reach them by slot
 * index, with this layout's single slot at index 0. Name, coefficient and container views are
 * looked up unconditionally. The other three lists get an entry only when the lookup succeeds.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R

class CoefficientDelegateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val view = itemView

    val tvName = arrayListOf<TextView>(
        itemView.findViewById<AppCompatTextView>(R.id.tvName1)
    )

    val tvCoeff = arrayListOf<TextView>(
        itemView.findViewById<AppCompatTextView>(R.id.tvCoeff1)
    )

    // The container id lives in the resources of the ru.tortavan.android module
    val containers = arrayListOf<View>(
        itemView.findViewById<View>(ru.tortavan.android.R.id.flContainer1)
    )

    /**
     * These three lists are filled only when the view exists (for the delimiter, when
     * provideDelimiter(1) returns non-null), so callers must allow for size 0 here.
     */
    val indicatorView = ArrayList<View>().apply {
        itemView.findViewById<View>(R.id.indicatorView1)?.let {
            add(it)
        }
    }
    val delimiterView = ArrayList<View>().apply {
        itemView.provideDelimiter(1)?.let {
            add(it)
        }
    }
    val currGivesView = ArrayList<ImageView>().apply {
        itemView.findViewById<AppCompatImageView>(R.id.ivCurrGives1)?.let {
            add(it)
        }
    }
}
