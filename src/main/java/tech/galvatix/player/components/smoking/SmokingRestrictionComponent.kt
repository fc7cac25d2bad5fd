/*
 * A concrete smoking overlay that adds its own event ids to the inherited ones, picks a layout by
 * fullscreen mode and fixes its view id.
 */
package tech.galvatix.player.components.smoking

import android.content.Context
import android.util.AttributeSet
import tech.galvatix.player.R
import tech.galvatix.player.common.domain.EventManager

/**
 * Smoking Restriction component.
 */
internal class SmokingRestrictionComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    eventManager: EventManager? = null
) : AbstractSmokingRestrictionComponent(context, attrs, defStyleAttr, eventManager) {

    /**
     * Appends to the parent's ids instead of replacing them.
     */
    override val playerEvents = super.playerEvents + intArrayOf(
        27,
        28
    )

    override val componentEvents = super.componentEvents + intArrayOf(
        10007
    )

    /**
     * Called on each show(), so the layout follows the fullscreen state at that moment.
     */
    override fun getLayout(): Int {
        return if (isFullscreenMode) R.layout.uma_smoking_restriction_fullscreen else R.layout.uma_smoking_restriction
    }

    /**
     * Always returns this id, whatever setId was given.
     */
    override fun getId(): Int {
        return R.id.uma_smoking_restriction_root
    }

}
