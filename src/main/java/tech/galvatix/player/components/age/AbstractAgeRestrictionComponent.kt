/*
 * Shows an age rating badge for non-live content and decides when the rating applies.
 * parseRestrictionData reads the content and its optional additional parameters from an event
 * bundle. It fills restrictionText, isHighlight, restrictionShowTime and hasRestriction. show then
 * inflates the subclass's layout and writes that text and highlight state into it, so parsing must
 * run before show.
 */
package tech.galvatix.player.components.age

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import tech.galvatix.player.R
import tech.galvatix.player.components.restriction.AbstractRestrictionComponent
import tech.galvatix.player.pub.model.AgeRestriction
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.uma.model.UmaAdditionalContentParams

/**
 * Переопределяемый вью для отображения возрастного рейтинга.
 * Возрастное ограничение может отображаться в двух режимах: обычном и полноэкранном. Нужно
 * тиражировать класс и переопределить метод [getLayout], чтобы возращал необходимый Layout для
 * полноэкранного режима
 */
abstract class AbstractAgeRestrictionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractRestrictionComponent(context, attrs, defStyleAttr) {

    /**
     * Written by parseRestrictionData and read by show; true only for "18+".
     */
    private var isHighlight = false

    override fun show() {
        // Clears the earlier inflation so that repeated show calls, possibly with a different
        // layout, do not stack copies.
        removeAllViews()
        visibility = View.VISIBLE
        alpha = 1f

        inflate(context, getLayout(), this)

        // The safe calls let a layout leave out the text or highlight view.
        findViewById<TextView>(R.id.uma_age_text)?.text = restrictionText
        findViewById<View>(R.id.uma_age_highlight)?.visibility =
            if (!isHighlight) View.GONE else View.VISIBLE
    }

    override fun parseRestrictionData(data: EventBundle?) {
        // Reset first so that every early return below leaves no restriction.
        hasRestriction = false
        val content = data?.get(1) as? Content ?: return

        if (content.isLive) {
            return
        }

        (data?.get(15) as? UmaAdditionalContentParams)?.let { additionalContentParams ->
            // Дополнительные параметры контента имеют приоритет над рейтингом самого контента
            if (additionalContentParams.showAgeRestriction) {
                (additionalContentParams.ageRestriction?.filterValidAgeTime())?.let {
                    // Only the five known ratings pass, so any other text returns with
                    // hasRestriction false.
                    restrictionText = it
                } ?: return

                isHighlight = additionalContentParams.ageRestriction?.let(::isHighlightRestriction)
                    ?: return

                // Seconds become milliseconds: 5 gives 5000. A null time returns without a
                // restriction, although the text and highlight were already updated.
                restrictionShowTime = (additionalContentParams.showAgeRestrictionTime ?: return) * 1000L
                hasRestriction = true
            }
            // Whenever additional parameters exist, the content's own rating is ignored, even if
            // showAgeRestriction is false.
            return
        }

        // Only reached without additional parameters; an invalid type leaves hasRestriction false.
        content.ageRestriction?.filterValidAgeTime()?.let { restriction ->
            restrictionText = restriction.type
            isHighlight = isHighlightRestriction(restriction.type)
            restrictionShowTime = restriction.timeSec * 1000L
            hasRestriction = true
        }
    }

    private fun String.filterValidAgeTime() =
        when (this) {
            "0+", "6+", "12+", "16+", "18+" -> this
            else -> null
        }

    private fun AgeRestriction.filterValidAgeTime() =
        when (type) {
            "0+", "6+", "12+", "16+", "18+" -> this
            else -> null
        }

    private fun isHighlightRestriction(restriction: String) = restriction == "18+"
}
