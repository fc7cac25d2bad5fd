/*
 * Declares the integer codes for player events that are passed to EventListener.onEvent and
 * accepted by subscribe. The annotation lets lint check that an annotated Int holds one of the
 * listed constants, and it adds nothing at runtime.
 */
package tech.galvatix.player.pub.statistic

import androidx.annotation.IntDef

/**
 * Allows the annotation on type uses, on parameters such as the subscribe vararg, and on classes.
 */
@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CLASS
)
@IntDef(
    UmaPlayerEvents.IDLE,
    UmaPlayerEvents.CONTENT_LOADING,
    UmaPlayerEvents.CONTENT_LOADED,
    UmaPlayerEvents.METADATA_LOADED,
    UmaPlayerEvents.BUFFERING_FINISHED,
    UmaPlayerEvents.SEEKING,
    UmaPlayerEvents.SEEKING_FINISHED,
    UmaPlayerEvents.RENDER_FIRST_FRAME,
    UmaPlayerEvents.READY,
    UmaPlayerEvents.PLAY,
    UmaPlayerEvents.PAUSE,
    UmaPlayerEvents.FINISH,
    UmaPlayerEvents.MUTE,
    UmaPlayerEvents.UNMUTE,
    UmaPlayerEvents.ON_POSITION_CHANGED,
    UmaPlayerEvents.BUFFERING,
    UmaPlayerEvents.ERROR,
    UmaPlayerEvents.CONFIGURED,
    UmaPlayerEvents.COMPONENTS_CHANGED,
    UmaPlayerEvents.CONTROLS_SHOW,
    UmaPlayerEvents.CONTROLS_HIDE,
    UmaPlayerEvents.RENEWAL,
    UmaPlayerEvents.FULLSCREEN_ON,
    UmaPlayerEvents.FULLSCREEN_OFF,
    UmaPlayerEvents.CLICK_DISABLE_ADVERT_BUTTON,
    UmaPlayerEvents.VIDEO_CONTAINS_SMOKING_RESTRICTION
)
/**
 * With SOURCE retention the compiler discards the annotation, so the checks happen only in the IDE
 * and lint.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class UmaPlayerEvents{
    companion object {
        const val IDLE = 0
        /**
         * Codes 1 and 2 are not assigned, so the values jump from IDLE = 0 to 3.
         */
        const val CONTENT_LOADING = 3
        const val CONTENT_LOADED = 4
        const val METADATA_LOADED = 5
        const val BUFFERING_FINISHED = 6
        const val SEEKING = 7
        const val SEEKING_FINISHED = 8
        const val RENDER_FIRST_FRAME = 9
        const val READY = 10
        const val PLAY = 11
        const val PAUSE = 12
        const val FINISH = 13
        const val MUTE = 14
        const val UNMUTE = 15
        const val BUFFERING = 16
        /**
         * Values 18 to 20 are unassigned, and 17 belongs to ON_POSITION_CHANGED, which is declared
         * further down.
         */
        const val ERROR = 21
        const val CONFIGURED = 22
        const val ON_POSITION_CHANGED = 17
        const val COMPONENTS_CHANGED = 23
        const val CONTROLS_SHOW = 24
        const val CONTROLS_HIDE = 25
        const val RENEWAL = 26
        const val FULLSCREEN_ON = 27
        const val FULLSCREEN_OFF = 28
        const val CLICK_DISABLE_ADVERT_BUTTON = 29
        const val VIDEO_CONTAINS_SMOKING_RESTRICTION = 30
    }
}
