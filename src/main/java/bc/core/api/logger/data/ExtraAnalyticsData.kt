/*
 * Holds two immutable name/value tag pairs passed to logErrorWithExtraData.
 */
package bc.core.api.logger.data

/**
 * Tags sent with an error report: the stream and the feature it came from.
 */
class ExtraAnalyticsData(val stream: Tag, val feature: Tag) {
    class Tag(val tagName: String, val tagValue: String)
}
