/*
 * Extends ArrayAdapter so its dropdown marks the current row. getDropDownView lets the base class
 * build or recycle the row, then asks the isCurrentItem predicate about the position and paints
 * the checked or the normal background. The constructors only forward to ArrayAdapter, wrapping
 * arrays as lists and passing 0 where no text view id is given. The predicate is set through
 * setIsCurrentItemFun, which returns the adapter for chaining. Until it is set, every row gets the
 * normal colour.
 */
package com.norlenor.android.norlenor.ui.spinnerAdapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import java.util.Arrays

class IndicateCheckArrayAdapter<T> : ArrayAdapter<T> {

    private var isCurrentItem: ((Int) -> Boolean)? = null

    constructor(context: Context, resource: Int) : super(context, resource, 0, ArrayList())
    constructor(context: Context, resource: Int, textViewResourceId: Int) : super(context, resource, textViewResourceId, ArrayList())
    constructor(context: Context, resource: Int, objects: Array<T>) : super(context, resource, 0, Arrays.asList(*objects))
    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: Array<T>) : super(
        context,
        resource,
        textViewResourceId,
        Arrays.asList(*objects)
    )

    constructor(context: Context, resource: Int, objects: List<T>) : super(context, resource, 0, objects)
    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: List<T>) : super(
        context,
        resource,
        textViewResourceId,
        objects
    )

    fun setIsCurrentItemFun(
        isCurrentItem: (Int) -> Boolean
    ): IndicateCheckArrayAdapter<T> {
        this.isCurrentItem = isCurrentItem
        return this
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = super.getDropDownView(position, convertView, parent)
        // A null predicate yields null, which is not true, so the row takes the normal colour.
        if (isCurrentItem?.invoke(position) == true) {
            view.setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.sportCheckedBackground)
            )
        } else {
            // The colour is set on every row because a recycled view may still carry the checked
            // background.
            view.setBackgroundColor(
                ContextCompat.getColor(view.context, R.color.white_or_main_gray_background_color)
            )
        }
        return view
    }
}
