/*
 * Handles a failed caption load by resetting text track selection when the failed caption is the
 * active one, then reporting event 10039 with the title under key 20.
 */
package tech.galvatix.player.components.captions

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Реализация [CaptionErrorLoadListener].
 */
internal class CaptionErrorLoadListenerImpl(
	private val captionParser: CaptionParser,
	private val trackSelector: DefaultTrackSelector,
	private val playerPreference: PlayerPreferences,
	private val componentEventManager: ComponentEventManager
) : CaptionErrorLoadListener {

	override fun onCaptionLoadError(captionTitle: String?) {
		// If the title and the active caption are both null, this branch also runs.
		if (playerPreference.activeCaption?.title == captionTitle) {
			// If no cleared builder is returned, the method exits without clearing the preference
			// or sending the event.
			captionParser.getClearedParamBuilderByType(C.TRACK_TYPE_TEXT)?.let(trackSelector::setParameters)
				?: return
			playerPreference.activeCaption = null
		}
		val eventBundle = EventBundle()
		eventBundle.put(20, captionTitle)
		componentEventManager.notify(10039, eventBundle)
	}
}
