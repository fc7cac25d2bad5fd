/*
 * Button whose label can come from the translatableTextId XML attribute. The constructors that
 * take attributes read the id with getAttrsProperty and hand it to setTranslatableText. The
 * context-only constructor leaves the text as it is.
 */
package com.norlenor.android.norlenor.base.utils.translate.translatableView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText

class TranslatableButton : AppCompatButton, ITranslatableTextView {

    constructor(context: Context) : super(context)

    @SuppressLint("UseCompatLoadingForDrawables")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // This runs after super, so it replaces any android:text the XML set; a null id keeps that
        // text. The call is made in layout edit mode as well.
        val translateId = getAttrsProperty(attrs)
        if (translateId != null) {
            setTranslatableText(translateId)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val translateId = getAttrsProperty(attrs)
        if (translateId != null) {
            setTranslatableText(translateId)
        }
    }
}
