/*
 * Base list-row view that inflates a shared stroke layout into itself and drives it from two
 * inputs: a StrokeParams fixed at construction, which decides which parts are shown and their end
 * margins, and a StrokeState pushed through setLocalState for each update. Construction inflates
 * the layout, wires the row and icon clicks to whichever listeners are set when the click happens,
 * and sizes the titles container and forward arrow from the params. Each setLocalState call fans
 * the state out to the value, icon and subtitle code here and to the background, left icon, title
 * and divider delegate interfaces, which reach the views through the open properties below.
 */
package redesign.listItems.base

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.pelrora.new_ui_core_base_atom.databinding.BStrokeItemBinding

import com.norlenor.android.norlenor.base.utils.DimensionUtil
import redesign.extensions.getResFromAttr
import redesign.listItems.ColorThemeUtil
import redesign.listItems.DefaultLinkState
import redesign.listItems.IStrokeClickListener
import redesign.listItems.IStrokeIconClickListener
import redesign.listItems.IStrokeItem
import redesign.listItems.StrokeParams
import redesign.listItems.StrokeState
import redesign.listItems.delegates.StrokeBackground
import redesign.listItems.delegates.StrokeDivider
import redesign.listItems.delegates.StrokeLeftIcon
import redesign.listItems.delegates.StrokeSubtitles
import redesign.listItems.delegates.StrokeTitle

/**
 * attrRes picks the container style; the context is wrapped in a ContextThemeWrapper themed with
 * what getResFromAttr returns for it before ConstraintLayout receives it, so the inflated children
 * are styled through that theme.
 */
abstract class AbstractStroke @JvmOverloads constructor(
    private val strokeParams: StrokeParams,
    context: Context, attrs: AttributeSet? = null,
    attrRes: Int = com.pelrora.new_ui_core_base_atom.R.attr.b_stroke_container_style,
) :
    ConstraintLayout(
        ContextThemeWrapper(
            context,
            getResFromAttr(context, attrRes)
        ), attrs
    ), IStrokeItem,
    StrokeBackground, StrokeLeftIcon, StrokeTitle, StrokeSubtitles, StrokeDivider {


    /**
     * Declared above the init block on purpose: property initializers and init run in source
     * order, so moving this below init would reset the binding to null right after onCreateView
     * filled it.
     */
    private var binding: BStrokeItemBinding? = null

    private var strokeClickListener: IStrokeClickListener? = null
    private var strokeIconClickListener: IStrokeIconClickListener? = null

    /**
     * Lazy, so it is read from the title view on the first setLocalState call, before
     * applyTitleState runs for that call, and stays null if the title view is missing.
     */
    private val defaultLinkState: DefaultLinkState? by lazy {
        strokeTitle?.run {
            DefaultLinkState(linkTextColors, movementMethod)
        }
    }

    init {
        onCreateView()
    }

    private val titlesContainer: LinearLayoutCompat?
        get() = binding?.titlesContainer

    private val tvValue: StrokeValueTextView?
        get() = binding?.tvValue

    private val ivIcon: AppCompatImageView?
        get() = binding?.ivIcon

    private val ivForwardIcon: AppCompatImageView?
        get() = binding?.ivForward

    /**
     * Every call reapplies all parts from the given state, so callers pass a complete state rather
     * than a partial change.
     */
    override open fun setLocalState(state: StrokeState) {
        applyLeftIconState(state)
        applyTitleState(state, defaultLinkState)
        applyValueState(state)
        applyIconState(state)
        applyDividerState(state)
        applyBackgroundState(state)
        applySubtitle(titlesContainer, state.subtitle1, state.subtitle2)
    }

    override open fun setStrokeClickListener(listener: IStrokeClickListener?) {
        this.strokeClickListener = listener
    }

    override fun setStrokeIconClickListener(listener: IStrokeIconClickListener?) {
        this.strokeIconClickListener = listener
    }

    override open val strokeView: View
        get() = this

    override open val strokeParentView: View?
        get() = this

    override open fun getBackgroundColor(state: StrokeState): Int {
        return if (state.isTransparentBackground) Color.TRANSPARENT
        else ColorThemeUtil.getBackgroundColor(context)
    }

    override open val leftIconView: AppCompatImageView?
        get() = binding?.ivLeftIcon

    override open val strokeTitle: StrokeTitleTextView?
        get() = binding?.tvTitle

    override open val dividerView: View?
        get() = binding?.divider

    override val dividerColor: Int
        get() = ColorThemeUtil.getDividerColor(context)


    private fun onCreateView() {
        binding =
            BStrokeItemBinding.bind(
                View.inflate(
                    context,
                    com.pelrora.new_ui_core_base_atom.R.layout.b_stroke_item,
                    this
                )
            )

        // The listener is looked up at click time, so setting it after construction works, and a
        // null listener makes the click do nothing.
        binding?.root?.setOnClickListener {
            strokeClickListener?.onStrokeClick()
        }

        binding?.ivIcon?.setOnClickListener {
            strokeIconClickListener?.onStrokeIconClick()
        }

        setUpTitlesContainer(strokeParams)
        setDividerColor()
        setForwardIcon()
    }


    private fun setForwardIcon() {
        ivForwardIcon?.setImageResource(com.pelrora.new_ui_core_base_res.R.drawable.b_expand_more_right)
        val forwardColor = ColorThemeUtil.getColorForForwardArrow(context)
        ivForwardIcon?.setColorFilter(forwardColor)
        // Visibility comes only from strokeParams, so the arrow cannot be toggled per state.
        ivForwardIcon?.isVisible = strokeParams.isForwardIconVisible
    }

    /*
 TitlesContainer - container for Stroke title and subTitles, has width 60% (if value is displayed) parent container
but when it doesn't display value, width = 100%
*/

    private fun setUpTitlesContainer(strokeParams: StrokeParams) {
        val params = titlesContainer?.layoutParams as? ConstraintLayout.LayoutParams
        params?.marginEnd = DimensionUtil.dpToPx(16)
        params?.let {
            it.matchConstraintPercentWidth = if (strokeParams.isValueVisible) .6f else 1f
            // Reassigning layoutParams is what makes the new percent width and margin take effect.
            titlesContainer?.layoutParams = it
        }
    }

    private fun applyValueState(state: StrokeState) {
        tvValue?.state = state.valueState
        // Visibility follows strokeParams, not the state, so an empty value string still leaves
        // the view shown when params say so.
        tvValue?.isVisible = strokeParams.isValueVisible
        var params = tvValue?.layoutParams as? ConstraintLayout.LayoutParams
        // For example ValueForwardParams gives 8dp and ValueStrokeParams 16dp, converted to pixels
        // here.
        params?.marginEnd = DimensionUtil.dpToPx(strokeParams.valueMarginEndInDP)
        params?.let {
            tvValue?.layoutParams = it
        }
    }


    private fun applyIconState(state: StrokeState) {
        // When iconResID is null the view is hidden but its previous drawable is left in place.
        ivIcon?.isVisible = state.iconResID != null
        state.iconResID?.let {
            ivIcon?.setImageResource(it)
        }
        // Stroke can set individual margin for icon
        var params = ivIcon?.layoutParams as? ConstraintLayout.LayoutParams
        // A per-state margin wins; with iconRightMarginDp null and ValueIconParams the margin is
        // 16dp.
        params?.marginEnd = DimensionUtil.dpToPx(state.iconRightMarginDp ?: strokeParams.iconMarginEndInDP)
        params?.let {
            ivIcon?.layoutParams = it
        }
    }


}
