/*
 * A switch that copies its checked value into an immutable BSwitchCompatState and passes each
 * toggle on to a listener set through setCheckedChangeListener. The constructor wraps the context
 * in the theme resolved from defStyleAttr. The internal listener installed in init replaces
 * localState on every toggle, and the property's setter writes isChecked back to the view before
 * the outside listener is called.
 */
package redesign.switch_toggle

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SwitchCompat
import com.pelrora.new_ui_core_base_atom.R
import redesign.extensions.getResFromAttr

class BSwitchCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.b_base_switch_toggle_style
) : SwitchCompat(
    ContextThemeWrapper(context, context.getResFromAttr(defStyleAttr)),
    attrs, defStyleAttr
) {

    /**
     * Assigning this pushes only isChecked into the view; text and isLink are not read here.
     */
    var localState: BSwitchCompatState = BSwitchCompatState()
        set(value) {
            field = value
            setState()
        }

    private var checkedChangeListener: OnCheckedChangeListener? = null

    /**
     * It detaches itself while localState is reassigned and the outside listener runs, then
     * reattaches, so the view's built-in listener slot always ends up holding this object.
     */
    private val localOnCheckedChangeListener = object : OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Disable the listener temporarily while updating the state.
            setOnCheckedChangeListener(null)

            // Update the local state and notify the user's listener if necessary.
            localState = localState.copy(isChecked = isChecked)
            checkedChangeListener?.onCheckedChanged(buttonView, isChecked)

            // Enable the listener again.
            setOnCheckedChangeListener(this)
        }
    }

    init {
        // Takes the built-in listener slot; outside code is served through checkedChangeListener
        // instead.
        super.setOnCheckedChangeListener(localOnCheckedChangeListener)
    }

    /**
     * Null removes the outside listener, while the internal one stays attached.
     */
    fun setCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.checkedChangeListener = listener
    }

    private fun setState() {
        isChecked = localState.isChecked
    }
}
