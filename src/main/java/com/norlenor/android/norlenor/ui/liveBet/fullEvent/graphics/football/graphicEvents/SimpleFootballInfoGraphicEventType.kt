/*
 * Pairs each simple football incident with the title string and icon that
 * SimpleFootballInfoGraphicEvent shows: titleId fills the title text and imageId the shrinking
 * icon.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import androidx.annotation.DrawableRes
import com.norlenor.android.norlenor.R

enum class SimpleFootballInfoGraphicEventType(val titleId: Int, @DrawableRes val imageId: Int) {
    YellowCard(R.string.live_graphic_football_yellow_card, R.drawable.ic_graphic_football_event_yellow_card),
    /**
     * Reuses the yellow card drawable, so only its title tells it apart from YellowCard.
     */
    YellowRedCard(R.string.live_graphic_football_yellow_red_card, R.drawable.ic_graphic_football_event_yellow_card),
    RedCard(R.string.live_graphic_football_red_card, R.drawable.ic_graphic_football_event_red_card),
    Foul(R.string.live_graphic_football_foul, R.drawable.ic_graphic_football_event_foul),

    Substitution(R.string.live_graphic_football_substitution, R.drawable.ic_graphic_football_event_substitution),
    Injury(R.string.live_graphic_football_injury, R.drawable.ic_graphic_football_event_injury),
}
