/*
 * Sets up a promo-code outline input with no title. The base class receives
 * PromoCodeInputTypeSettings, onCreate loads the field strings, and setUpFieldInitialState builds
 * a state with no text whose hint is the translated default promo-code hint.
 */
package redesign.input.outline.noTitle.promocode

import android.content.Context
import android.util.AttributeSet
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.base.promocode.PromoCodeInputTypeSettings
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInput
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

class PromoCodeNoTitleInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BNoTitleOutlineInput(PromoCodeInputTypeSettings(), context, attrs) {


    /**
     * Lateinit and set in onCreate after the base setup. setUpFieldInitialState reads it, so it
     * must be set before that runs or the read throws.
     */
    private lateinit var fieldsStrings: FieldStrings

    override fun onCreate(context: Context, attrs: AttributeSet?) {
        super.onCreate(context, attrs)
        fieldsStrings = getFieldStrings(context)
    }

    override fun setUpFieldInitialState() {
        localState = BNoTitleOutlineInputState(
            editTextState = BOutlineEditTextState(
                hint = context.getTranslatableText(fieldsStrings.b_promocodes_outline_default_hint)
            )
        )
    }
}
