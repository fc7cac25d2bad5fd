/*
 * Shows a side panel of radio buttons for choosing a caption track or turning captions off, and
 * applies the choice to the player and to saved preferences. The panel opens on component event
 * 10034. Event 10039 reports a caption title, which appears as inactive the next time fillPanel
 * builds the list. In onCheckedChanged, the picked button's tag is resolved back to a Caption,
 * stored, the panel hidden and event 10040 sent.
 */
package tech.galvatix.player.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RadioGroup

import androidx.annotation.ColorInt

import tech.galvatix.player.R
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.presentation.view.widget.UmaRadioButton
import tech.galvatix.player.components.captions.Caption
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle

internal class CaptionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @ColorInt skinColor: Int = Color.WHITE,
    paintableElements: Int? = null,
    val playerPreferences: PlayerPreferences? = null,
    private val componentEventManager: ComponentEventManager? = null
) : RightPanelComponent(context, attrs, defStyleAttr, skinColor, paintableElements) {

    /**
     * Keeps the base class's events and adds 10034 and 10039 for this panel.
     */
    override val componentEvents: IntArray = super.componentEvents
        .plus(10034)
        .plus(10039)

    override val titleTextId: Int = R.string.uma_subtitle_panel_title

    /**
     * Holds captions reported in error. Duplicates are kept, and the list is read only inside
     * fillPanel.
     */
    private val errorCaptions by lazy { mutableListOf<Caption>() }

    override fun onEvent(event: Int, eventData: EventBundle?) {
        super.onEvent(event, eventData)
        when (event) {
            10039 -> {
                // The title is read from key 20; a missing or non-String value makes the event do
                // nothing.
                val captionTitle = eventData?.get(20) as? String ?: return
                addCaptionToErroneous(captionTitle)
            }
            10034 -> {
                showPanel()
            }
        }
    }

    /**
     * Same value as the tag each caption button gets in fillPanel.
     */
    override val currentTag get() = playerController.currentCaptions?.title

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val currentCaption = getCheckedRadioButtons(group)
            .map { radioButton -> radioButton.tag as? String }
            .map { captionTitle ->
                playerController.availableCaptions.getCaptionByTag(captionTitle)
            }.firstOrNull()
        // The disable button has a null tag, which matches no caption with a non-null title, so
        // picking it stores null in both places.
        playerPreferences?.activeCaption = currentCaption
        playerController.currentCaptions = currentCaption
        hide()
        componentEventManager?.notify(10040)
    }

    override fun fillPanel() {
        radioGroup?.addView(
            UmaRadioButton(
                context = context,
                name = context.getString(R.string.uma_captions_disable),
                typeTag = null,
                isFullscreenMode = isFullscreenMode,
                isInactive = false,
                skinColor = checkMarkColor
            )
        )
        playerController.availableCaptions.forEach { caption ->
            val isMarkable = caption in errorCaptions
            radioGroup?.addView(
                UmaRadioButton(
                    context = context,
                    name = caption.title,
                    typeTag = caption.title,
                    isFullscreenMode = isFullscreenMode,
                    isInactive = isMarkable,
                    skinColor = checkMarkColor
                )
            )
        }
    }

    private fun addCaptionToErroneous(captionTitle: String) {
        errorCaptions.add(Caption(captionTitle))
    }

    private fun List<Caption>.getCaptionByTag(tag: String?) =
        firstOrNull { it.title == tag }
}
