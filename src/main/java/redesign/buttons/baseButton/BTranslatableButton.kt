/*
 * AppCompatButton that, when built with attributes, reads a translation key from them and sets the
 * matching translatable text, except in the layout editor.
 */
package redesign.buttons.baseButton

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.norlenor.android.norlenor.translates_impl.extensions.setTranslatableText
import com.norlenor.android.norlenor.translates_impl.translatableView.TranslatableAttrsPropertyDelegate

open class BTranslatableButton : AppCompatButton {

    constructor(context: Context) : super(context)
    /**
     * With no key, whatever text came from the attributes is left unchanged.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val key = translatableAttrsPropertyDelegate.getAttrsProperty(attrs)
        if (key != null && !isInEditMode) setTranslatableText(key)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val key = translatableAttrsPropertyDelegate.getAttrsProperty(attrs)
        if (key != null && !isInEditMode) setTranslatableText(key)
    }

    /**
     * This is declared below the constructors, but Kotlin initialises it right after the super
     * call, before either constructor body reads it.
     */
    private val translatableAttrsPropertyDelegate = TranslatableAttrsPropertyDelegate()

}
