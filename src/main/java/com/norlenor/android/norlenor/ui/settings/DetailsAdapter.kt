/*
 * Spinner adapter over plain strings. The constructor copies the array into mItems and installs an
 * itemInflater lambda for the closed spinner view, while getDropDownView builds the rows of the
 * open list itself. Both paths reuse convertView when one is given and inflate a new view only
 * otherwise.
 */
package com.norlenor.android.norlenor.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.spinnerAdapters.CustomizableArrayAdapter

internal class DetailsAdapter(
    context: Context,
    items: Array<String>,
    isCurrentItem: (Int) -> Boolean,
    resourceItem: Int = R.layout.spinner_item
) :
    CustomizableArrayAdapter<String>(
        context, resourceItem,
        isCurrentItem
    ) {
    init {
        // getItem(position) reads from this copy in array order, so position 0 shows items[0].
        mItems.addAll(items)
        // Looks up R.id.text1 in the recycled or newly inflated view. If the id is missing, a
        // RuntimeException is thrown and is not caught here.
        itemInflater = { position: Int, convertView: View?, parent: ViewGroup?, inflater: LayoutInflater, textViewResourceId: Int ->
            val view = convertView ?: inflater.inflate(R.layout.spinner_item, parent, false)
            try {
                (view.findViewById<TextView>(R.id.text1)
                    ?: throw RuntimeException("Failed to find view")).text = getItem(position)
            } catch (ex: ClassCastException) {
                ex.printStackTrace()
                // A view of the wrong type shows up as a ClassCastException and is rethrown as
                // IllegalStateException, with the original as its cause.
                throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", ex)
            }
            view
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return (convertView ?: mLayoutInflater.inflate(mLayoutResource, parent, false)).apply {
            try {
                (this.findViewById<TextView>(R.id.text1) ?: throw RuntimeException("Failed to find view")).apply {
                    text = getItem(position)
                }
            } catch (ex: ClassCastException) {
                ex.printStackTrace()
                throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", ex)
            }

            // Both branches set a colour because a recycled convertView may still have the
            // highlight of the row it showed before.
            if (isCurrentItem(position)) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.sportCheckedBackground))
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.white_or_main_gray_background_color))
            }
        }
    }
}
