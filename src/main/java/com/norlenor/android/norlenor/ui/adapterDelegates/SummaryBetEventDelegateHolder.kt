/*
 * Adds the result text view, looked up by the tvScore id, to the current-event holder.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.norlenor.android.norlenor.R

open class SummaryBetEventDelegateHolder(itemView: View) :
    CurrentBetEventDelegateHolder(itemView) {
    val tvEventResult: AppCompatTextView = itemView.findViewById(R.id.tvScore)
}
