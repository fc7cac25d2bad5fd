package redesign.buttons.bIconButtonWithBadge

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Each null field means "leave unchanged" for the views that consume it.
 */
class IconButtonWithBadgeData(
    @DrawableRes
    val iconResource: Int? = null,

    @DrawableRes
    val badgeResource: Int? = null,

    @ColorRes
    val badgeColor: Int? = null
)
