/*
 * Holds a stroke's root view together with the stroke item that StrokeAdapter binds data into.
 */
package com.norlenor.android.norlenor.ui.profile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import redesign.listItems.IStrokeItem

class StrokeItemHolder(
    val view: View,
    val strokeItem: IStrokeItem
) : RecyclerView.ViewHolder(view)
