/*
 * Keeps the header layout's left and right name text views, looked up once at creation so binding
 * needs no further lookups.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R

class StatisticsTeamNameHeaderDelegateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val view = itemView

    val tvLeftName = itemView.findViewById<AppCompatTextView>(R.id.tvLeftName)
    val tvRightName = itemView.findViewById<AppCompatTextView>(R.id.tvRightName)
}
