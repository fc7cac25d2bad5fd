package bc.modules.features.presentation.line.scoreboard.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the scoreboard screen is opened with: the event, its dependent event and the api paths.
 */
@Parcelize
data class LineScoreboardNavigationParams(
    val eventId: Int,
    val depEventId: Int?,
    val methodPath: String,
    val templatesPath: String,
    val flagsUrl: String,
) : Parcelable
