/*
 * Maps each tennis info event to the string resource that StandartTennisInfoGraphicEvent shows as
 * its title; Game uses the same caption as GameGraphicEvent.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis.graphicEvents

import com.norlenor.android.norlenor.R

enum class StandartTennisInfoGraphicEventType (val titleId: Int) {
    FirstSet(R.string.live_graphic_tennis_first_set), //Первый сэт((хоста/гость))
    ServiceFault(R.string.live_graphic_tennis_service_fault), // Две подачи подряд ((хоста/гость))
    Game(R.string.live_graphic_tennis_game) // Гейм ((хоста/гость))
}
