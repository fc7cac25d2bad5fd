/*
 * Holds the views of one new-live-title tutorial item: the mask, arrow and text views are looked
 * up once at creation, and the delegate's binding repositions the mask and arrow through their
 * layout params.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.extention.customView.transparentMaskView.TransparentMaskView

class WidgetTutorialDelegateNewLiveTitleHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val view = itemView
    val ivMasked: TransparentMaskView = itemView.findViewById(R.id.ivMasked)
    val ivArrowTutorial: AppCompatImageView = itemView.findViewById(R.id.ivArrowTutorial)
    val tvTutorialText: AppCompatTextView = itemView.findViewById(R.id.tvTutorialText)
}
