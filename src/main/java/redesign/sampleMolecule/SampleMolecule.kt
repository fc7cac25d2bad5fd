/*
 * Stacks three buttons vertically, primary, secondary and primary, and stretches each one to full
 * width with dp-based margins of 24 at the sides and 12 above and below.
 */
package redesign.sampleMolecule

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton
import redesign.buttons.bSecondaryDefaultTextButton.BSecondaryDefaultTextButton
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * The buttons default to new instances, but callers can pass their own, and this view then adds
 * them as its children.
 */
class SampleMolecule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val bDefaultTextButtonInnerViewTop: BPrimaryDefaultTextButton = BPrimaryDefaultTextButton(context),
    val bDefaultTextButtonInnerViewCenter: BSecondaryDefaultTextButton = BSecondaryDefaultTextButton(context),
    val bDefaultTextButtonInnerViewBottom: BPrimaryDefaultTextButton = BPrimaryDefaultTextButton(context)
) : LinearLayoutCompat(context, attrs) {

    init {
        orientation = LinearLayoutCompat.VERTICAL
        val horizontalMargin = DimensionUtil.dpToPx(24)
        val verticalMargin = DimensionUtil.dpToPx(12)

        // The buttons are added before their params are edited, because addView gives default
        // layout params to a child that has none, which lets the casts below find
        // LinearLayoutCompat params.
        addView(bDefaultTextButtonInnerViewTop)
        addView(bDefaultTextButtonInnerViewCenter)
        addView(bDefaultTextButtonInnerViewBottom)

        (bDefaultTextButtonInnerViewTop.layoutParams as? LayoutParams)?.apply {
            setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            width = LayoutParams.MATCH_PARENT

            // Assigning the params back requests a new layout, so the changed margins take effect.
            bDefaultTextButtonInnerViewTop.layoutParams = this
        }
        (bDefaultTextButtonInnerViewCenter.layoutParams as? LayoutParams)?.apply {
            setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            width = LayoutParams.MATCH_PARENT

            bDefaultTextButtonInnerViewCenter.layoutParams = this
        }
        (bDefaultTextButtonInnerViewBottom.layoutParams as? LayoutParams)?.apply {
            setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
            width = LayoutParams.MATCH_PARENT

            bDefaultTextButtonInnerViewBottom.layoutParams = this
        }
    }
}
