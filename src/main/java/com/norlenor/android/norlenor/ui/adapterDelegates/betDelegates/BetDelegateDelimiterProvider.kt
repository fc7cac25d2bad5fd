package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.view.View
import com.norlenor.android.norlenor.R

/**
 * Maps a 1-based index to one of three delimiter ids; any other index returns null, and so does an
 * id not present in itemView.
 */
fun provideDelimiter(itemView: View, indexOfDelimiter: Int): View? {
    when (indexOfDelimiter) {
        1 -> {
            return itemView.findViewById<View>(R.id.delimiterView1)
        }
        2 -> {
            return itemView.findViewById<View>(R.id.delimiterView2)

        }
        3 -> {
            return itemView.findViewById<View>(R.id.delimiterView3)
        }
    }
    return null
}

fun View.provideDelimiter(indexOfDelimiter: Int): View? = provideDelimiter(this, indexOfDelimiter)
