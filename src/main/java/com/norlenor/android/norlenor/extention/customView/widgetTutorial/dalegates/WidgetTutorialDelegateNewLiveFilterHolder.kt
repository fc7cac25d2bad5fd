/*
 * Holds the views of one new-live-filter tutorial item, with the text view resolved once when the
 * holder is created.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R

class WidgetTutorialDelegateNewLiveFilterHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val view = itemView
    val tvTutorialText: AppCompatTextView = itemView.findViewById(R.id.tvTutorialText)
}
