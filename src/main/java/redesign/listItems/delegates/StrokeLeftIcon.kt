/*
 * Shows the left icon from the state's resource ID or custom loader, hiding it when neither is
 * set; does nothing without an icon view.
 */
package redesign.listItems.delegates

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import redesign.listItems.StrokeState

interface StrokeLeftIcon {
    fun applyLeftIconState(state: StrokeState) {
        val leftIcon = leftIconView ?: return
        val resID = state.leftIconResID
        val loader = state.leftIconLoader

        // A resource ID wins when both are set, and the loader receives the icon only after it is
        // made visible.
        when {
            resID != null -> {
                leftIcon.visibility = View.VISIBLE
                leftIcon.setImageResource(resID)
            }
            loader != null -> {
                leftIcon.visibility = View.VISIBLE
                loader.invoke(leftIcon)
            }
            else -> leftIcon.visibility = View.GONE
        }
    }

    val leftIconView: AppCompatImageView?
}
