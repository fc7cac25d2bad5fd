/*
 * Registry that pairs each championships screen with a Dagger-built component and its
 * ChampionshipsType. Callers pick a constant and call getComponent to get that screen's model,
 * presenter, title and filter.
 */
package com.norlenor.android.norlenor.ui.championships

import com.norlenor.android.norlenor.ui.line.DaggerILineChampsScreenComponent
import com.norlenor.android.norlenor.ui.liveCalendar.DaggerILiveCalendarScreenComponent

enum class ChampionshipsInfo: IChampionshipsScreenComponentItem {
    LIVE_CALENDAR_COMPONENT {
        override fun getComponent(): IChampionshipsScreenComponent {
            // builder().build() creates a new component on each call, so repeated calls do not
            // share one instance.
            return DaggerILiveCalendarScreenComponent.builder().build()
        }

        override fun getType(): ChampionshipsType{
            return ChampionshipsType.LIVE_CALENDAR
        }
    },
    LINE_CHAMPS_COMPONENT {
        override fun getComponent(): IChampionshipsScreenComponent {
            return DaggerILineChampsScreenComponent.builder().build()
        }

        override fun getType(): ChampionshipsType{
            return ChampionshipsType.LINE
        }
    }
}
