/*
 * Base overlay for smoking restrictions. parseRestrictionData reads an event bundle and decides
 * whether a restriction applies, then sets its text and display time. show() inflates the subclass
 * layout and fills in that text, so it depends on the values the parse step stored.
 */
package tech.galvatix.player.components.smoking

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import tech.galvatix.player.R
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.restriction.AbstractRestrictionComponent
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.model.UmaAdditionalContentParams

/**
 * Smoking Restriction component.
 */
internal abstract class AbstractSmokingRestrictionComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val eventManager: EventManager? = null
) : AbstractRestrictionComponent(context, attrs, defStyleAttr) {
    override fun show() {
        // Clears old children so that repeated show() calls don't stack copies of the inflated
        // layout.
        removeAllViews()
        FrameLayout.inflate(context, getLayout(), this)
        visibility = View.VISIBLE
        alpha = 1f
        // The lookup is null-safe, so a layout without this view simply gets no text.
        findViewById<TextView>(R.id.uma_smoking_text)?.text = restrictionText
    }

    override fun parseRestrictionData(data: EventBundle?) {
        // Reset first so that every early return leaves no restriction.
        hasRestriction = false
        val content = data?.get(1) as? Content ?: return

        // Live content never gets a restriction.
        if (!content.isLive) {
            val params = data[15] as? UmaAdditionalContentParams
            if (params?.showSmokingRestriction == true && !params.smokingRestriction.isNullOrEmpty()) {
                restrictionText = params.smokingRestriction
                // Converts seconds to milliseconds, e.g. 5 gives 5000. If the time is null, the
                // text is already set but hasRestriction stays false.
                restrictionShowTime = (params.showSmokingRestrictionTime ?: return) * 1000L
                hasRestriction = true
                // Notifies only once the restriction is confirmed.
                eventManager?.notify(30)
            }
        }
    }

}
