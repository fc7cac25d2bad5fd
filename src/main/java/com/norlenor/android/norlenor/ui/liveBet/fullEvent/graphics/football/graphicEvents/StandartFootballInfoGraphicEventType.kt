/*
 * Lists the text-only football incidents, each giving the title StandartFootballInfoGraphicEvent
 * shows above the team name.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.football.graphicEvents

import com.norlenor.android.norlenor.R

enum class StandartFootballInfoGraphicEventType(val titleId: Int) {
    Offside(R.string.live_graphic_football_offside),
    PenaltyAwarded(R.string.live_graphic_football_penalty_awarded),
    PenaltyShotMissed(R.string.live_graphic_football_penalty_shot_missed)
    ;
}
