/*
 * Function value that takes a championship id and passes it to the fragment's line championship
 * navigation.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import com.pelrora.line.api.domain.models.ChampionshipId

internal class NavigateToLineChampAction(
    private val fragment: PopularRedesignFragment,
) : (@ParameterName("championshipId") ChampionshipId) -> Unit {
    override fun invoke(championshipId: ChampionshipId) {
        fragment.navigateToLineChamp(championshipId)
    }
}
