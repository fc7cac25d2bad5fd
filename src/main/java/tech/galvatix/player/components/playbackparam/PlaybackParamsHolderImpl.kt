/*
 * Builds PlaybackParam from player events. Event 4, when it carries a Content under key 1, creates
 * new params with a fresh random id. Event 13 replaces only the id of the existing params. Each
 * change is passed to every registered listener, which is kept in a plain mutable list.
 */
package tech.galvatix.player.components.playbackparam

import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle

internal class PlaybackParamsHolderImpl : PlaybackParamsHolder {

    override var playbackParam: PlaybackParam? = null

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            4 -> {
                // A missing bundle, or a value under key 1 that is not a Content, ends handling
                // here and leaves the params unchanged.
                onContentLoaded(data?.get(1) as? Content ?: return)
            }
            13 -> updatePlaybackId()
        }
    }

    private fun onContentLoaded(content: Content) {
        val contentId = content.id
        val playbackLive = content.isLive
        val playbackId = generatePlaybackId()
        PlaybackParam(
            playbackId = playbackId,
            contentId = contentId,
            playbackLive = playbackLive
        ).also { playbackParams ->
            listeners.forEach { listener ->
                listener.onPlaybackParamsChanged(playbackParams)
            }
            // Listeners run before the field is assigned, so reading playbackParam inside a
            // callback still returns the previous value.
            playbackParam = playbackParams
        }
    }

    private fun updatePlaybackId() {
        // Before any content is loaded the params stay null and no listener is called. Otherwise
        // contentId and playbackLive are kept and only the id changes. Listeners again run inside
        // also, before the new value is stored.
        playbackParam = playbackParam?.copy(playbackId = generatePlaybackId()).also { playbackParams ->
            if (playbackParams != null) {
                listeners.forEach { listener -> listener.onPlaybackParamsChanged(playbackParams) }
            }
        }
    }

    /**
     * The range is 0 to 4294967294 inclusive, so every id fits in an unsigned 32-bit value. A new
     * id is drawn on each call, and repeats are not checked.
     */
    private fun generatePlaybackId(): Long = (0..UInt.MAX_VALUE.toLong() - 1).random()

    override val playerEvents: IntArray = intArrayOf(4, 13)

    private val listeners = mutableListOf<PlaybackParamsHolder.PlaybackParamsChangeListener>()

    override fun addListener(listener: PlaybackParamsHolder.PlaybackParamsChangeListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: PlaybackParamsHolder.PlaybackParamsChangeListener) {
        listeners.remove(listener)
    }

    override fun removeAllListeners() {
        listeners.clear()
    }
}
