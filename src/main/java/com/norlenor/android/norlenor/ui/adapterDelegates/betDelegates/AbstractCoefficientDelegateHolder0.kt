/*
 * Bare view-holder base that keeps the row's root view and declares no cell lists.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractCoefficientDelegateHolder0(
    val view: View
) : RecyclerView.ViewHolder(view)
