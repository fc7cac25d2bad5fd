package redesign.buttons.bIconButtonWithBadge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pelrora.new_ui_core_base_atom.R
import com.pelrora.new_ui_core_base_atom.databinding.PrimaryIconButtonWithBadgeBinding

/**
 * This FrameLayout shows an icon with an overlaid badge, inflated from
 * primary_icon_button_with_badge.
 */
class BPrimaryIconButtonWithBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutRes = R.layout.primary_icon_button_with_badge

    private var binding: PrimaryIconButtonWithBadgeBinding? = null

    init {
        onCreateView()
        // Placeholder icon and badge drawables are applied right after inflation, so the view is
        // never empty before setData.
        initDefaultParameters()
    }

    /**
     * Null fields in data are skipped, leaving the current value in place, so a partial update is
     * possible.
     */
    fun setData(data: IconButtonWithBadgeData) {
        with(data) {
            setIconResource(iconResource)
            setBadgeResource(badgeResource)
            setBadgeColor(badgeColor)
        }
    }

    fun showBadge() {
        binding?.ivBadge?.visibility = VISIBLE
    }

    fun hideBadge() {
        // INVISIBLE keeps the badge's space reserved, so the layout does not shift when it is
        // toggled.
        binding?.ivBadge?.visibility = INVISIBLE
    }

    private fun onCreateView() {
        // Inflating with this as root attaches the layout, and the returned root view is then
        // bound.
        binding = PrimaryIconButtonWithBadgeBinding.bind(View.inflate(context, layoutRes, this))
    }

    private fun initDefaultParameters() {
        setIconResource(android.R.drawable.ic_delete)
        setBadgeResource(com.pelrora.new_ui_core_base_res.R.drawable.ic_badge)
    }

    private fun setIconResource(@DrawableRes resId: Int?) {
        resId?.let {
            binding?.iconButton?.setImageResource(it)
        }
    }

    private fun setBadgeResource(@DrawableRes resId: Int?) {
        resId?.let {
            binding?.ivBadge?.setImageResource(resId)
        }
    }

    private fun setBadgeColor(@ColorRes colorResId: Int?) {
        colorResId?.let {
            // colorResId is a resource id and is resolved to a colour before being used as a
            // filter.
            val color = ContextCompat.getColor(context, colorResId)
            binding?.ivBadge?.setColorFilter(color)
        }
    }

}
