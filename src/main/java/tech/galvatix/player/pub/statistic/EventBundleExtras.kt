package tech.galvatix.player.pub.statistic

import androidx.annotation.IntDef

/**
 * Restricts bundle keys to the constants below; this is checked only by lint at compile time, and
 * order in this list carries no meaning.
 */
@IntDef(
    EventBundleExtras.CONFIG,
    EventBundleExtras.CONTENT,
    EventBundleExtras.FULLSCREEN_INITIATOR,
    EventBundleExtras.LOG_LEVEL,
    EventBundleExtras.ERROR,
    EventBundleExtras.PIP_MODE,
    EventBundleExtras.REQUEST_CODE,
    EventBundleExtras.PROVIDER,
    EventBundleExtras.CONTENT_ID,
    EventBundleExtras.VIDEO_WIDTH,
    EventBundleExtras.VIDEO_HEIGHT,
    EventBundleExtras.PREV,
    EventBundleExtras.NEXT,
    EventBundleExtras.BUNDLE,
    EventBundleExtras.DISTANCE_Y,
    EventBundleExtras.X,
    EventBundleExtras.UMA_CONTENT_PARAMS,
    EventBundleExtras.TRACK_COUNT,
    EventBundleExtras.SHOULD_ROTATE,
    EventBundleExtras.METADATA,
    EventBundleExtras.SHOULD_ADVERT_PLAY,
    EventBundleExtras.SHOULD_FULLSCREEN,
    EventBundleExtras.PROVIDER_CONFIG,
    EventBundleExtras.ADVERT_MODEL,
    EventBundleExtras.UI_ADVERT,
    EventBundleExtras.STATS,
    EventBundleExtras.TRACK_URL,
    EventBundleExtras.APPEARANCE,
    EventBundleExtras.HAS_CAPTION_BACKGROUND,
    EventBundleExtras.SEEK_BAR_POSITION,
    EventBundleExtras.SEEK_PROGRESS,
    EventBundleExtras.CAPTIONS
)
/**
 * Source retention only, so the annotation is absent at runtime and a stored key is a plain Int.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class EventBundleExtras {
    /**
     * Each key must stay unique and stable, because bundles from separate sources are merged by
     * key. New keys should take the next unused number; 31 is the highest now.
     */
    companion object {
        /** To retrieve the data use [Config] object */
        const val CONFIG = 0
        /** To retrieve the data use [ContentInfo] object */
        const val CONTENT = 1
        /** To retrieve the data use [EventInfo] object */
        const val METADATA = 2
        /** To retrieve the data use [Throwable] object */
        const val ERROR = 3
        /** To retrieve the data use [Boolean] object */
        const val PIP_MODE = 4
        /** To retrieve the data use [Int] object */
        const val REQUEST_CODE = 5
        /** To retrieve the data use [String] object */
        const val PROVIDER = 6
        /** To retrieve the data use [String] object */
        const val CONTENT_ID = 7
        /** To retrieve the data use [Int] object */
        const val VIDEO_WIDTH = 8
        /** To retrieve the data use [Int] object */
        const val VIDEO_HEIGHT = 9
        /** To retrieve the data use [EventBundle] object */
        const val BUNDLE = 10
        /** To retrieve the data use [Boolean] object */
        const val PREV = 11
        /** To retrieve the data use [Boolean] object */
        const val NEXT = 12
        /** To retrieve the data use [Float] object */
        const val DISTANCE_Y = 13
        /** To retrieve the data use [Float] object */
        const val X = 14
        /** To retrieve the data use [String] object */
        const val UMA_CONTENT_PARAMS = 15
        /** To retrieve the data use [Int] object */
        const val TRACK_COUNT = 16
        /** To retrieve the data use [Boolean] object */
        const val SHOULD_ROTATE = 17
        /** To retrieve the data use [Int] object */
        const val LOG_LEVEL = 18
        /** To retrieve the data use [Boolean] object */
        const val FULLSCREEN_INITIATOR = 19
        /** To retrieve the data use [String] object */
        const val CAPTIONS = 20
        /** To retrieve the data use [Long] object */
        const val SEEK_PROGRESS = 21
        /** To retrieve the data use [Long] object */
        const val SEEK_BAR_POSITION = 22
        /** To retrieve the data use [Boolean] object */
        const val HAS_CAPTION_BACKGROUND = 23
        /** To retrieve the data use [Appearance] object */
        const val APPEARANCE = 24
        /** To retrieve the data use [String] object */
        const val TRACK_URL = 25
        /**
         * STATS, UI_ADVERT, SHOULD_FULLSCREEN and SHOULD_ADVERT_PLAY carry no note on the type
         * they hold, so readers must agree on the type some other way.
         */
        const val STATS = 26
        const val UI_ADVERT = 27
        /** To retrieve the data use [AdvertModel] object */
        const val ADVERT_MODEL = 28
        /** To retrieve the data use [ProviderConfig] object */
        const val PROVIDER_CONFIG = 29
        /**
         * Numbering is contiguous from 0 to 31 with no gaps.
         */
        const val SHOULD_FULLSCREEN = 30
        const val SHOULD_ADVERT_PLAY = 31
    }
}
