/*
 * Supplies the concrete age badge, which picks its normal or fullscreen layout each time show
 * inflates it.
 */
package tech.galvatix.player.components.age

import android.content.Context
import android.util.AttributeSet

import tech.galvatix.player.R

/**
 * Вью для отображения возрастного рейтинга.
 * В полноэкранном режиме использует отдельный Layout.
 */
class AgeRestrictionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractAgeRestrictionComponent(context, attrs, defStyleAttr) {

    override fun getId(): Int = R.id.uma_age_restriction_root

    /**
     * isFullscreenMode is read on every show, so a mode change takes effect at the next show.
     */
    override fun getLayout(): Int =
        if (isFullscreenMode) R.layout.uma_age_restriction_fullscreen else R.layout.uma_age_restriction
}
