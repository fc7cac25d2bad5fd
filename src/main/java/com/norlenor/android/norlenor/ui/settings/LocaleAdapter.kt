/*
 * Spinner adapter over ApplicationLocale values. The closed view, built by the itemInflater
 * lambda, shows only the locale's viewName. Drop-down rows show the name and a flag image from
 * imageResource, and the row matching isCurrentItem is highlighted. Items are copied into mItems
 * at construction, so positions follow the array's order.
 */
package com.norlenor.android.norlenor.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import com.norlenor.android.norlenor.ui.spinnerAdapters.CustomizableArrayAdapter

internal class LocaleAdapter(
    context: Context,
    items: Array<ApplicationLocale>,
    isCurrentItem: (Int) -> Boolean
) : CustomizableArrayAdapter<ApplicationLocale>(
    context, R.layout.locale_spinner_item,
    isCurrentItem
) {

    init {
        mItems.addAll(items)
        // The closed view inflates R.layout.spinner_item and fills only R.id.text1, so no flag
        // image is shown there.
        itemInflater = { position: Int, convertView: View?, parent: ViewGroup?, inflater: LayoutInflater, textViewResourceId: Int ->
            val view = convertView ?: inflater.inflate(R.layout.spinner_item, parent, false)
            try {
                (view.findViewById<TextView>(R.id.text1)
                    ?: throw RuntimeException("Failed to find view")).text = getItem(position).viewName
            } catch (ex: ClassCastException) {
                ex.printStackTrace()
                throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", ex)
            }
            view
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
        (convertView ?: mLayoutInflater.inflate(mLayoutResource, parent, false)).apply {
            // The item is read once and used for both the text and the image.
            getItem(position).let {
                try {
                    val text = findViewById<TextView>(R.id.text1)
                    val imageview = findViewById<ImageView>(R.id.ivFlag)

                    // A missing text or image view raises a RuntimeException, which the
                    // ClassCastException handler below does not catch.
                    if (text == null || imageview == null)
                        throw RuntimeException("Failed to find view")

                    text.text = it.viewName
                    imageview.setImageResource(it.imageResource)

                } catch (ex: ClassCastException) {
                    ex.printStackTrace()
                    throw IllegalStateException("ArrayAdapter requires the resource ID to be a TextView", ex)
                }
            }

            // Both branches set a colour so that a recycled row does not keep a highlight left
            // from its earlier position.
            if (isCurrentItem(position)) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.sportCheckedBackground))
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.white_or_main_gray_background_color))
            }
        }
}
