/*
 * Looks sport icons up by name at run time. Example: sportId 1 with champType 5 asks for
 * ic_sport_gray_1_5, and without champType for ic_sport_gray_1.
 */
package redesign.extensions

import android.content.Context
import androidx.annotation.DrawableRes

object ResourcesUtil {

    /**
     * The grey sport icon named "ic_sport_gray_<sportId>", or "ic_sport_gray_<sportId>_<champType>"
     * for a championship type; 0 when there is no such drawable.
     */
    @DrawableRes
    fun getGraySportsIcons(sportId: Int, context: Context, champType: Long? = null): Int =
        context.resources.getIdentifier(
            "ic_sport_gray_" + sportId + if (champType != null) "_$champType" else "",
            "drawable",
            context.packageName
        )
}
