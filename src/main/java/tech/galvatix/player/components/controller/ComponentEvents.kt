/*
 * Defines the Int codes for component events that are passed to ComponentEventManager.subscribe
 * and notify. The annotation is kept at runtime and targets types and value parameters, so it can
 * mark Int parameters, such as notify's event, that should hold one of these codes. Comments group
 * the codes by topic. Subscribers match a code by comparing its value with IntArray.contains, so
 * the values must be distinct.
 */
package tech.galvatix.player.components.controller

/**
 * Компонентные события
 *
 * [COMPONENTS_READY] Всем компонентам сказано, что можно
 * запросить состояние плеера и сделать выводы для себя, например отрисовать в UI.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
annotation class ComponentEvents {
    /**
     * These are plain Int constants rather than an enum, so they fit subscribe's vararg Int and
     * the Int parameter of EventNotifier.notify.
     */
    companion object {
        //lifecycle events
        const val ON_RESUME = 10001
        const val ON_START = 10002
        const val ON_PAUSE = 10003
        const val ON_DESTROY_VIEW = 10004
        const val ON_STOP = 10005
        const val ON_ACTIVITY_RESULT = 10006
        /**
         * This is the last lifecycle code. 10008 and 10009 are not assigned, so the listener group
         * starts at 10010.
         */
        const val ON_PIP_MODE_CHANGED = 10007
        //listener events
        const val ON_FULLSCREEN_PRESSED = 10010
        const val ON_SINGLE_TAP_SCREEN = 10011
        const val ON_DOUBLE_TAP_SCREEN = 10012
        //pip events
        const val PIP_SHOW = 10013
        const val PIP_HIDE = 10014
        const val PIP_CLOSE = 10015
        //visibility events
        const val HIDE_CONTROLS = 10016
        const val SHOW_CONTROLS = 10017
        const val ON_VIDEO_SIZE_CHANGED = 10018
        const val VISIBLE_CONTROLS = 10019
        const val INVISIBLE_CONTROLS = 10020
        const val USER_INTERACT_WITH_PANEL = 10021
        //quality events
        const val QUALITY_BUTTON_PRESSED = 10022
        const val VIDEO_SWITCH_BUTTON_IDS_FETCHED = 10023
        const val VIDEO_SWITCH_BUTTON_PRESSED = 10024
        /**
         * Values keep rising in declaration order regardless of the group comments. This code and
         * the ones after it continue the sequence from 10025.
         */
        const val ON_VERTICAL_SCROLL = 10025
        const val TRACK_COUNT_FETCHED = 10026
        const val CAPTIONS_CUE_POINT = 10027
        const val START_SHOWING_VOLUME_INDICATOR = 10028
        const val START_SHOWING_BRIGHTNESS_INDICATOR = 10029
        const val ON_PREPARE_CONTENT = 10030
        const val ON_PREPARE_ERROR = 10031
        const val ON_LOG_LEVEL_FETCHED = 10032
        const val ON_CAPTIONS_CHANGED = 10033
        const val SUBTITLE_BUTTON_PRESSED = 10034
        const val START_TRACKING_TOUCH = 10035
        const val STOP_TRACKING_TOUCH = 10036
        const val ON_CAPTION_BACKGROUND_CHANGED = 10037
        const val ON_TRACK_CHANGED = 10038
        const val CAPTION_LOAD_ERROR = 10039
        //settings events
        const val MENU_HIDDEN_DUE_TO_ITEM_SELECTION = 10040
        //ads events
        const val SHOW_ADVERT_SURFACE = 10041
        const val HIDE_ADVERT_SURFACE = 10042
        const val SHOW_ADVERT = 10043
        const val ON_ADVERT_HIDDEN = 10044
        const val CHANGE_ADVERT_PLAY_STATUS = 10045
        /**
         * This is the highest value, 10046. COMPONENTS_READY, declared after it, is 10000, lower
         * than every other code.
         */
        const val ADVERT_CHANGED_PLAY_STATUS = 10046
        //other events
        const val COMPONENTS_READY = 10000
    }
}
