/*
 * A list row that combines a left icon, a title, subtitles, a divider, a background and a switch,
 * inflated into a ConstraintLayout. Construction inflates the layout, routes row clicks to the
 * stroke click listener, colours the divider, installs the switch listeners and then applies
 * defaultSwitchCheckedState. setLocalState pushes a StrokeState through the delegate apply methods
 * and finally sets the switch's checked and enabled flags. Switch taps go to the icon click
 * listener, while checked changes go to the checked-state listener.
 */
package redesign.listItems.strokeSwitch

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.pelrora.new_ui_core_base_atom.databinding.BStrokeSwitchItemBinding

import redesign.extensions.getResFromAttr
import redesign.listItems.ColorThemeUtil
import redesign.listItems.DefaultLinkState
import redesign.listItems.IStrokeClickListener
import redesign.listItems.IStrokeIconClickListener
import redesign.listItems.IStrokeItem
import redesign.listItems.StrokeState
import redesign.listItems.base.StrokeTitleTextView
import redesign.listItems.delegates.StrokeBackground
import redesign.listItems.delegates.StrokeDivider
import redesign.listItems.delegates.StrokeLeftIcon
import redesign.listItems.delegates.StrokeSubtitles
import redesign.listItems.delegates.StrokeTitle

/**
 * The resource that getResFromAttr returns for attrRes becomes the theme of a ContextThemeWrapper,
 * which ConstraintLayout receives, so inflation uses that theme.
 */
class StrokeSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrRes: Int = com.pelrora.new_ui_core_base_atom.R.attr.b_stroke_container_style,
    private val defaultSwitchCheckedState: Boolean = false,
) : ConstraintLayout(ContextThemeWrapper(context, context.getResFromAttr(attrRes)), attrs), IStrokeItem, StrokeBackground, StrokeLeftIcon, StrokeTitle, StrokeSubtitles, StrokeDivider {

    private var binding: BStrokeSwitchItemBinding? = null
    /**
     * Lazy, so it captures the title's link colours and movement method once, on first read; a
     * null title yields null.
     */
    private val defaultLinkState: DefaultLinkState? by lazy {
        strokeTitle?.let { DefaultLinkState(it.linkTextColors, it.movementMethod) }
    }
    private var strokeClickListener: IStrokeClickListener? = null
    private var strokeIconClickListener: IStrokeIconClickListener? = null
    private var strokeSwitchCheckedStateChangedListener: IStrokeSwitchCheckedStateChangedListener? = null

    init {
        onCreateView()
    }

    private fun onCreateView() {
        binding = BStrokeSwitchItemBinding.bind(
            inflate(
                context,
                com.pelrora.new_ui_core_base_atom.R.layout.b_stroke_switch_item,
                this
            )
        )

        binding?.let { binding ->
            binding.root.setOnClickListener {
                // The listener is read at click time, so it can be assigned after construction.
                strokeClickListener?.onStrokeClick()
            }
        }

        // Divider colour and switch setup both need the binding, so they run after inflation.
        setDividerColor()
        setupSwitch()
    }

    override fun setLocalState(state: StrokeState) {
        applyLeftIconState(state)
        applyTitleState(state, defaultLinkState)

        applyDividerState(state)
        applyBackgroundState(state)

        // Changing isChecked here also fires the checked-state listener when the value differs,
        // through the OnCheckedChangeListener set in setupSwitch.
        setSwitchState(state)
    }

    override fun setStrokeClickListener(listener: IStrokeClickListener?) {
        strokeClickListener = listener
    }

    override fun setStrokeIconClickListener(listener: IStrokeIconClickListener?) {
        strokeIconClickListener = listener
    }

    override val strokeParentView: View get() {
        return this
    }

    override fun getBackgroundColor(state: StrokeState): Int {
        // A transparent state overrides the themed colour from ColorThemeUtil.
        return if (state.isTransparentBackground) Color.TRANSPARENT else ColorThemeUtil.getBackgroundColor(context)
    }

    override val dividerView: View? get() {
        return binding?.divider
    }

    override val dividerColor: Int get() {
        return ColorThemeUtil.getDividerColor(context)
    }

    override val leftIconView: AppCompatImageView? get() {
        return binding?.ivLeftIcon
    }

    override val strokeTitle: StrokeTitleTextView? get() {
        return binding?.tvTitle
    }

    override val strokeView: StrokeSwitch get() {
        return this
    }

    fun setStrokeSwitchCheckedStateChangedListener(listener: IStrokeSwitchCheckedStateChangedListener) {
        strokeSwitchCheckedStateChangedListener = listener
    }

    private fun setupSwitch() {
        binding?.let {
            // A switch tap is reported as an icon click; the resulting toggle also reaches the
            // checked-state listener below.
            it.switchCompat.setOnClickListener {
                strokeIconClickListener?.onStrokeIconClick()
            }

            it.switchCompat.setOnCheckedChangeListener { _, isChecked ->
                strokeSwitchCheckedStateChangedListener?.invoke(isChecked)
            }
        }

        // During construction the checked-state listener is still null, so this initial value
        // reaches no callback.
        setSwitchCheckedState(defaultSwitchCheckedState)
    }

    private fun setSwitchState(state: StrokeState) {
        binding?.switchCompat?.isChecked = state.isSwitchChecked
        binding?.switchCompat?.isEnabled = state.isSwitchEnabled
    }

    private fun setSwitchCheckedState(isChecked: Boolean) {
        with(binding) {
            this?.switchCompat?.isChecked = isChecked
        }
    }

}
