/*
 * Holds the views of one new-live-balance tutorial item, looked up once at creation so binding can
 * set the text and the mask's layout params without repeated findViewById calls.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.dalegates

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.extention.customView.transparentMaskView.TransparentMaskView

class WidgetTutorialDelegateNewLiveBalanceHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val view = itemView
    val tvTutorialText: AppCompatTextView = itemView.findViewById(R.id.tvTutorialText)
    val ivMasked: TransparentMaskView = itemView.findViewById(R.id.ivMasked)
}
