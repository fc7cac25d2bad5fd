/*
 * Shows a coefficient text with an optional change icon before it, laid out in a horizontal
 * LinearLayout themed by the style resolved from attrRes. Callers assign state. The setter skips
 * equal values and otherwise calls initState, which picks the text appearance, the icon visibility
 * and the icon resource from coefChangeState and then sets the text. Construction adds the image
 * view and then the text view, and sets an initial Decreased state. initSettings can be called
 * later to change maxLines and ellipsize.
 */
package redesign.coef

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.pelrora.new_ui_core_base_atom.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import redesign.extensions.getResFromAttr
import redesign.extensions.getResIdFromAttr

/**
 * Коэффициент с иконкой, которая изменяется в зависимости от того, как изменился коэффициент.
 */
class BCoefWithChangeableIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attrRes: Int = R.attr.coefWithChangeableIcon,
) : LinearLayout(ContextThemeWrapper(context, context.getResFromAttr(attrRes)), attrs) {
    private val styleRes = context.getResFromAttr(attrRes)
    /**
     * Icon attributes are resolved against this themed wrapper, while both child views are built
     * from the constructor's context.
     */
    private val mContext = ContextThemeWrapper(context, styleRes)
    private val imageView = AppCompatImageView(context)
    private val textView = AppCompatTextView(context)
    /**
     * In dp, converted to pixels when the icon's end margin is set.
     */
    private val imageViewEndMargin = 4

    /**
     * Resolved on each read, so every state change looks the attribute up again.
     */
    private val coefIncreasedIcon: Int get() = mContext.getResIdFromAttr(R.attr.coefIncreasedIcon)

    private val coefDecreasedIcon: Int get() = mContext.getResIdFromAttr(R.attr.coefDecreasedIcon)

    var state: CoefWithChangeableIconState = CoefWithChangeableIconState()
        set(value) {
            // Data-class equality compares both fields, so assigning an identical state restyles
            // nothing.
            if (field != value) {
                field = value
                initState()
            }
        }

    fun initSettings(
        settings: CoefWithChangedIconSettings,
    ) {
        textView.ellipsize = settings.ellipsize
        textView.maxLines = settings.maxLines
    }

    /**
     * Методы жизненного цикла изменения view
     */

    init {
        // This runs after the property initializers above, so imageView, textView and the state
        // field already exist.
        onCreateView()
    }

    private fun onCreateView() {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        orientation = HORIZONTAL
        initSettings(CoefWithChangedIconSettings())
        addCoefImageViewToContainer()
        addCoefTextViewToContainer()
        // The default state is Default with empty text, so this copy differs, passes the setter
        // check and triggers the first initState.
        state = state.copy(CoefChangeState.Decreased, betCoefValue = "888888/888888")
    }

    private fun addCoefImageViewToContainer() {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        ).also {
            // Only the end margin is set, so it spaces the icon from the text.
            it.setMargins(0, 0, DimensionUtil.dpToPx(imageViewEndMargin), 0)
            it.gravity = Gravity.CENTER
        }
        imageView.layoutParams = layoutParams
        addView(imageView)
    }

    private fun addCoefTextViewToContainer() {
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        textView.layoutParams = layoutParams
        addView(textView)
    }

    /**
     * Методы логики
     */

    private fun initState() {
        // The when covers every state of the sealed interface, so a new state needs its own branch
        // here.
        val imageDrawable = when (state.coefChangeState) {
            CoefChangeState.Default -> {
                setDefaultTextStyle()
                imageView.isGone = true
                null
            }
            CoefChangeState.Increased -> {
                setIncreasedTextStyle()
                imageView.isVisible = true
                coefIncreasedIcon
            }
            CoefChangeState.Decreased -> {
                setDecreasedTextStyle()
                imageView.isVisible = true
                coefDecreasedIcon
            }
        }

        // For Default the icon is null and the previous image stays on the hidden view.
        imageDrawable?.let { imageView.setImageResource(it) }
        textView.text = state.betCoefValue
    }

    private fun setDefaultTextStyle() {
        TextViewCompat.setTextAppearance(textView, R.style.robotoBold_17_LoadingTextStyle)
    }

    private fun setIncreasedTextStyle() {
        TextViewCompat.setTextAppearance(textView, R.style.robotoBold_17_SuccessTextStyle)
    }

    private fun setDecreasedTextStyle() {
        TextViewCompat.setTextAppearance(textView, R.style.robotoBold_17_ErrorTextStyle)
    }
}
