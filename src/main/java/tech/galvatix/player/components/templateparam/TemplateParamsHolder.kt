package tech.galvatix.player.components.templateparam

import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.statistic.EventBundle

/**
 * Interface for holding current template params values.
 * It is used for getting current information about player state for statistic.
 *
 * Subscriber that updates template params on player events and caption changes.
 *
 * @see PlayerEventListener
 * @see PlaybackParamsHolder
 */
interface TemplateParamsHolder :
    PlayerEventListener,
    InternalPlayerEventListener,
    PlaybackParamsHolder.PlaybackParamsChangeListener {

    /**
     * returns template params with current uma player state
     */
    fun getActualParams(): TemplateParams

    /**
     * returns template params
     */
    fun getTemplateParams(): TemplateParams

    /**
     * update [TemplateParams] subs param from [PlayerPreferences]
     */
    fun setSubsParameter()

    /**
     * update [TemplateParams] with values from params [EventBundle]
     */
    fun setTemplateParams(data: EventBundle?)
}
