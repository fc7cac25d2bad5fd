/*
 * Spinner adapter for a fixed array of bet-type labels. The closed spinner is drawn by the
 * `itemInflater` lambda set in `init`. The drop-down list is drawn by `getDropDownView`, which
 * also highlights the row that the `isCurrentItem` callback reports as current. Both paths look up
 * the `R.id.text1` TextView. If that view is missing they throw a `RuntimeException`, and if it
 * has the wrong type they rethrow the `ClassCastException` as an `IllegalStateException`.
 */
package com.norlenor.android.norlenor.ui.basket

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.spinnerAdapters.CustomizableArrayAdapter

class BasketBetTypeAdapter(context: Context, items: Array<String>, isCurrentItem: (position: Int) -> Boolean) :
    CustomizableArrayAdapter<String>(
        context,
        R.layout.spinner_item,
        isCurrentItem
    ) {

    init {
        // Copies the labels into the base adapter's list, so positions passed to `getItem` index
        // into this array.
        mItems.addAll(items)
        // Builds the closed spinner view: it reuses `convertView` when given, otherwise inflates
        // `spinner_item`. The `layoutResource` argument is ignored in favour of that fixed layout.
        itemInflater = { position: Int, convertView: View?, parent: ViewGroup?, mLayoutInflater: LayoutInflater, layoutResource: Int ->
            val view: View = convertView ?: mLayoutInflater.inflate(R.layout.spinner_item, parent,
                false
            )
            val textView: TextView
            textView = try {
                view.findViewById<TextView>(R.id.text1) ?: throw RuntimeException("Failed to find view")
            } catch (e: ClassCastException) {
                e.printStackTrace()
                throw IllegalStateException(
                    "ArrayAdapter requires the resource ID to be a TextView",
                    e
                )
            }
            textView.text = getItem(position)
            view
        }
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Unlike the closed view, the drop-down inflates the base adapter's `mLayoutResource`.
        val v  = convertView ?: mLayoutInflater.inflate(mLayoutResource, parent, false)

        val tv: TextView = try {
            v.findViewById<TextView>(R.id.text1) ?: throw java.lang.RuntimeException("Failed to find view")
        } catch (e: ClassCastException) {
            e.printStackTrace()
            throw IllegalStateException(
                "ArrayAdapter requires the resource ID to be a TextView", e)
        }
        tv.text = getItem(position)



        // Both branches set a background, because a recycled `convertView` may still carry the
        // highlight from another position.
        if (isCurrentItem.invoke(position)) {
            v.setBackgroundColor(v.context.resources.getColor(R.color.sportCheckedBackground))
        } else {
            v.setBackgroundColor(ContextCompat.getColor(v.context,
                R.color.white_or_main_gray_background_color))
        }
        return v
    }
}
