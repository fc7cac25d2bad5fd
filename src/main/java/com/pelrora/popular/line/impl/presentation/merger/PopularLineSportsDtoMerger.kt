/*
 * Wraps the shared sports-map merge in the ISportsDtoMerger contract: invoking it with an old and
 * a new SportsMapDTO hands both straight to mergeWithUpdateAllDataAndRemovingNotActualEvents and
 * returns its result.
 */
package com.pelrora.popular.line.impl.presentation.merger

import com.pelrora.genericUpdaterItemsListDomain.api.merger.ISportsDtoMerger
import com.pelrora.line.impl.data.dto.SportsMapDTO
import com.pelrora.line.impl.data.repositories2.merger.mergeWithUpdateAllDataAndRemovingNotActualEvents

internal class PopularLineSportsDtoMerger : ISportsDtoMerger<SportsMapDTO> {

	override operator fun invoke(
		oldSportsMapDTO: SportsMapDTO,
		newSportsMapDTO: SportsMapDTO
	): SportsMapDTO = mergeWithUpdateAllDataAndRemovingNotActualEvents(
		oldSportsMapDTO = oldSportsMapDTO,
		newSportsMapDTO = newSportsMapDTO
	)
}
