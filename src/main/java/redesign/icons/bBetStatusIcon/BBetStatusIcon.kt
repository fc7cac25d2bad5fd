/*
 * An ImageView whose three setters each replace the current image with one fixed drawable.
 * @JvmOverloads adds the (Context) and (Context, AttributeSet) constructors used from code and
 * from XML inflation.
 */
package redesign.icons.bBetStatusIcon

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The outcome mark of a bet or of one of its events: won, lost or cancelled.
 */
class BBetStatusIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun setSuccessIcon() = setImageResource(com.pelrora.new_ui_core_base_molecule.R.drawable.ic_accept_betslip)

    fun setFailIcon() = setImageResource(com.pelrora.new_ui_core_base_molecule.R.drawable.ic_error_betslip)

    fun setCancelIcon() = setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_cross)
}
