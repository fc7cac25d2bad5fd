/*
 * Holds the error report sent to the diagnostics endpoint. Gson uses the names from the
 * SerializedName annotations rather than the property names.
 */
package tech.galvatix.player.components.errorlogger

import com.google.gson.annotations.SerializedName

class ErrorLog(
    @SerializedName("playback_id") val playbackId: Long?,
    @SerializedName("content_id") val contentId: String?,
    @SerializedName("playback_live") val playbackLive: Boolean?,
    @SerializedName("player_version") val playerVersion: String,
    @SerializedName("event_ts") val eventTs: Long,
    @SerializedName("errors") val errors: List<ErrorItemLog>
) {
    /**
     * Describes one logged error. sentryEventId alone is mutable because the component fills it in
     * after the mapper creates the item; Gson still writes the private fields through reflection.
     */
    class ErrorItemLog(
        @SerializedName("sentry_event_id") var sentryEventId: String?,
        @SerializedName("no") private val no: Int,
        @SerializedName("ts") private val ts: Long,
        @SerializedName("type") private val type: String?,
        @SerializedName("component") private val component: String?,
        @SerializedName("message") private val message: String?,
        @SerializedName("code") private val code: Int?
    )
}
