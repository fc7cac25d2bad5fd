/*
 * Base row holder naming the views the bought-bet delegate fills, so each concrete holder maps
 * them from its own layout binding.
 */
package com.norlenor.android.norlenor.ui.basket.bought

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractBoughtBetHolder(val view: View) : RecyclerView.ViewHolder(view) {

    abstract val tvChampName: TextView
    abstract val tvEventName: TextView
    abstract val tvRateName: TextView
    abstract val tvRate: TextView
    abstract val delimiterView: View
    abstract val ivLive: ImageView
}
