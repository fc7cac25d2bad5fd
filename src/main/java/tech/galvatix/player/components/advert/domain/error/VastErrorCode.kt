/*
 * Defines the VAST error codes as Int constants and limits annotated Int values to them through
 * IntDef, so lint flags any other literal where the annotation is used. Codes are grouped by
 * hundreds, and the round value of each group is its general case. Runtime retention keeps the
 * annotation visible to reflection. The TYPE target lets it mark types such as a function's return
 * type.
 */
package tech.galvatix.player.components.advert.domain.error

import androidx.annotation.IntDef

/**
 * VAST Error Codes.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
@IntDef(
    VastErrorCode.XML_PARSING,
    VastErrorCode.VAST_SCHEMA_VALIDATING,
    VastErrorCode.VAST_VERSION_NOT_SUPPORTED,
    VastErrorCode.AD_TYPE_NOT_SUPPORTED,
    VastErrorCode.UNEXPECTED_LINEARITY,
    VastErrorCode.UNEXPECTED_DURATION,
    VastErrorCode.UNEXPECTED_SIZE,

    VastErrorCode.LINEAR_MEDIA_FILE_NOT_FOUND,
    VastErrorCode.LINEAR_MEDIA_FILE_TIMEOUT,
    VastErrorCode.LINEAR_MEDIA_FILE_NOT_FOUND_SUPPORTED,
    VastErrorCode.LINEAR_MEDIA_FILE_NOT_DISPLAYING,
    VastErrorCode.LINEAR_GENERAL,

    VastErrorCode.NON_LINEAR_UNSUPPORTED_DIMENSIONS,
    VastErrorCode.NON_LINEAR_FILE_NOT_FOUND,
    VastErrorCode.NON_LINEAR_FILE_NOT_FOUND_SUPPORTED,
    VastErrorCode.NON_LINEAR_GENERAL,

    VastErrorCode.COMPANION_ADS_UNSUPPORTED_DIMENSIONS,
    VastErrorCode.COMPANION_ADS_NOT_DISPLAYING,
    VastErrorCode.COMPANION_ADS_FILE_NOT_FOUND,
    VastErrorCode.COMPANION_ADS_FILE_NOT_FOUND_SUPPORTED,
    VastErrorCode.COMPANION_ADS_GENERAL,

    VastErrorCode.WRAPPER_GENERAL,
    VastErrorCode.WRAPPER_TIMEOUT,
    VastErrorCode.WRAPPER_LIMIT_REACHED,
    VastErrorCode.WRAPPER_NO_AD_RESPONSE,

    VastErrorCode.GENERAL,
    VastErrorCode.VPAID_GENERAL
)
/**
 * A new code needs both a constant here and an entry in the IntDef list above, or lint rejects it
 * wherever the annotated type is expected.
 */
internal annotation class VastErrorCode {
    companion object {
        /**
         * The 1xx codes concern the document itself: parsing, schema and version.
         */
        internal const val XML_PARSING = 100
        internal const val VAST_SCHEMA_VALIDATING = 101
        internal const val VAST_VERSION_NOT_SUPPORTED = 102

        /**
         * The 2xx codes cover mismatches in ad type, linearity, duration and size.
         */
        internal const val AD_TYPE_NOT_SUPPORTED = 200
        internal const val UNEXPECTED_LINEARITY = 201
        internal const val UNEXPECTED_DURATION = 202
        internal const val UNEXPECTED_SIZE = 203

        /**
         * The general linear code 400 is declared after its specific 401 to 405 codes, and 404 has
         * no constant.
         */
        internal const val LINEAR_MEDIA_FILE_NOT_FOUND = 401
        internal const val LINEAR_MEDIA_FILE_TIMEOUT = 402
        internal const val LINEAR_MEDIA_FILE_NOT_FOUND_SUPPORTED = 403
        internal const val LINEAR_MEDIA_FILE_NOT_DISPLAYING = 405
        internal const val LINEAR_GENERAL = 400

        internal const val NON_LINEAR_UNSUPPORTED_DIMENSIONS = 501
        internal const val NON_LINEAR_FILE_NOT_FOUND = 502
        internal const val NON_LINEAR_FILE_NOT_FOUND_SUPPORTED = 503
        internal const val NON_LINEAR_GENERAL = 500

        internal const val COMPANION_ADS_UNSUPPORTED_DIMENSIONS = 601
        internal const val COMPANION_ADS_NOT_DISPLAYING = 602
        internal const val COMPANION_ADS_FILE_NOT_FOUND = 603
        internal const val COMPANION_ADS_FILE_NOT_FOUND_SUPPORTED = 604
        internal const val COMPANION_ADS_GENERAL = 600

        /**
         * The 3xx wrapper codes are declared between the two 9xx codes. Declaration order has no
         * effect, and only the values matter.
         */
        internal const val VPAID_GENERAL = 901
        internal const val WRAPPER_GENERAL = 300
        internal const val WRAPPER_TIMEOUT = 301
        internal const val WRAPPER_LIMIT_REACHED = 302
        internal const val WRAPPER_NO_AD_RESPONSE = 303
        internal const val GENERAL = 900
    }
}
