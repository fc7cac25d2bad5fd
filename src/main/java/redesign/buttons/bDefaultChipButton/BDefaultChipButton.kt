/*
 * Chip-shaped view whose look is driven by ChipButtonState. setState picks the default or
 * activated background and title style and shows or hides the trailing icon. For icon states it
 * also sets the icon's drawable, tint and click listener. The layout is inflated into the view
 * itself during init and reached through a nullable binding, so every helper does nothing until
 * the binding exists. The current state is kept in _state and exposed read-only.
 */
package redesign.buttons.bDefaultChipButton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.pelrora.new_ui_core_base_atom.R
import com.pelrora.new_ui_core_base_atom.databinding.DefaultChipButtonBinding

class BDefaultChipButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is null only until onCreateView runs in init, and helpers use safe calls throughout.
     */
    private var binding: DefaultChipButtonBinding? = null

    private val layoutRes: Int = R.layout.default_chip_button

    /**
     * Reads and writes the title label directly, so no value is stored here.
     */
    var text: CharSequence?
        get() = binding?.tvTitle?.text
        set(value) {
            binding?.tvTitle?.text = value
        }

    private var _state: ChipButtonState = ChipButtonState.DEFAULT_STATE
    val state: ChipButtonState
        get() = _state

    /**
     * Inflation must come first, because before it the binding is null and setState would change
     * nothing.
     */
    init {
        onCreateView()
        setState(ChipButtonState.DEFAULT_STATE)
        _state = ChipButtonState.DEFAULT_STATE
    }

    /**
     * Icon states use onClickListener; the two plain states hide the icon and ignore it.
     */
    fun setState(
        state: ChipButtonState,
        onClickListener: View.OnClickListener? = null,
    ) {
        // Plain states hide the icon without touching its listener, so a listener set by an
        // earlier icon state stays on the hidden icon.
        when (state) {
            ChipButtonState.DEFAULT_STATE -> {
                setDefaultColorState()
                isIconVisible(false)
                _state = state
            }
            ChipButtonState.DEFAULT_STATE_WITH_EXPAND_MORE_ICON -> {
                setDefaultColorState()
                isIconVisible(true)
                setExpandMoreIcon(onClickListener)
                _state = state
            }
            ChipButtonState.DEFAULT_STATE_WITH_EXPAND_LESS_ICON -> {
                setDefaultColorState()
                isIconVisible(true)
                setExpandLessIcon(onClickListener)
                _state = state
            }
            ChipButtonState.ACTIVE_STATE -> {
                setActiveColorState()
                isIconVisible(false)
                _state = state
            }
            ChipButtonState.ACTIVE_STATE_WITH_CROSS_ICON -> {
                setActiveColorState()
                isIconVisible(true)
                setCrossIcon(onClickListener)
                _state = state
            }
        }
    }


    private fun onCreateView() {
        // Passing this as root attaches the inflated layout as children of this ConstraintLayout.
        val view = View.inflate(context, layoutRes, this)
        binding = DefaultChipButtonBinding.bind(view)
    }

    private fun setDefaultColorState() {
        // The activated flag on the background view tells default apart from active, and
        // setActiveColorState sets it back to true.
        binding?.background?.isActivated = false
        binding?.tvTitle?.let {
            TextViewCompat.setTextAppearance(it, R.style.robotoRegular_12_PrimaryTextStyle)
        }
    }

    private fun setActiveColorState() {
        binding?.background?.isActivated = true
        binding?.tvTitle?.let {
            TextViewCompat.setTextAppearance(it, R.style.robotoRegular_12_AccentTextStyle)
        }
    }

    private fun isIconVisible(isIconVisible: Boolean) {
        binding?.ivIcon?.visibility = if (isIconVisible) View.VISIBLE else View.GONE
    }

    private fun setExpandMoreIcon(clickListener: View.OnClickListener?) {
        val expandIconColor = getExpandIconColor()
        // Tints the icon with the resolved color, replacing any earlier filter.
        binding?.ivIcon?.setColorFilter(expandIconColor)
        binding?.ivIcon?.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_more)
        binding?.ivIcon?.setOnClickListener(clickListener)
        setIconClickListener(clickListener)
    }

    private fun setExpandLessIcon(clickListener: View.OnClickListener?) {
        val expandIconColor = getExpandIconColor()
        binding?.ivIcon?.setColorFilter(expandIconColor)
        binding?.ivIcon?.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_less)
        binding?.ivIcon?.setOnClickListener(clickListener)
        setIconClickListener(clickListener)
    }

    private fun getExpandIconColor(): Int {
        // Resolves the color resource to an ARGB int through this view's context.
        return ContextCompat.getColor(context, com.pelrora.new_ui_core_base_res.R.color.default_expand_icon_color)
    }

    private fun setCrossIcon(clickListener: View.OnClickListener?) {
        val crossIconColor = getCrossIconColor()
        binding?.ivIcon?.setColorFilter(crossIconColor)
        binding?.ivIcon?.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_cross)
        setIconClickListener(clickListener)
    }

    private fun getCrossIconColor(): Int {
        return ContextCompat.getColor(context, com.pelrora.new_ui_core_base_res.R.color.accent_cross_icon_color)
    }

    /**
     * View.setOnClickListener marks the view clickable even for null, so a null listener needs
     * clickable reset here.
     */
    private fun setIconClickListener(clickListener: View.OnClickListener?) {
        binding?.ivIcon?.setOnClickListener(clickListener)

        if (clickListener == null) {
            binding?.ivIcon?.isClickable = false
        }
    }

}
