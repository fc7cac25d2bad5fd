/*
 * Checkbox whose label can come from the translatableTextId XML attribute, which is read by
 * getAttrsProperty in the constructors that take attributes. The context-only constructor never
 * sets a translated label.
 */
package com.norlenor.android.norlenor.base.utils.translate.translatableView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText

class TranslatableCheckBox: AppCompatCheckBox, ITranslatableTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val translateId = getAttrsProperty(attrs)
        // In edit mode (the IDE layout preview) this is skipped, so the preview keeps the plain
        // XML text.
        if (translateId != null && !isInEditMode) {
            this.setTranslatableText(translateId)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val translateId = getAttrsProperty(attrs)
        if (translateId != null && !isInEditMode) {
            this.setTranslatableText(translateId)
        }
    }
}
