/*
 * Turns the one-shot update into a periodic cold flow. After an initial wait of delayTime ms, it
 * loops until the collector cancels, reading the current state through getState before each
 * attempt. An update runs only while the state is InitializedSuccess; otherwise that tick is
 * skipped. Each LoadedSuccess or LoadedError is re-emitted as UpdatedSuccess or UpdatedError.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.update

import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IItemsListDomainUpdateUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.IUpdaterOnItemsListDomainUseCase
import com.pelrora.genericUpdaterItemsListDomain.api.usecases.update.ItemsListDomainUpdaterResult
import com.pelrora.genericUpdaterItemsListDomain.result.ItemsListDomainUseCaseResult
import com.pelrora.genericUpdaterItemsListDomain.result.UpdaterItemsListDomainState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

open class GenericUpdaterOnItemsListDomainUseCase<SportsDomain : Any, EventsDomain : Any>(
	private val updateUseCase: IItemsListDomainUpdateUseCase<SportsDomain, EventsDomain>,
	/** период обновления в мс*/
	private val delayTime: Long
) : IUpdaterOnItemsListDomainUseCase<SportsDomain, EventsDomain> {

	override fun invoke(getState: () -> UpdaterItemsListDomainState) = flow<ItemsListDomainUpdaterResult<SportsDomain, EventsDomain>> {

		delay(delayTime) // обновление должно начаться спустя заданное время, поэтому пауза перед первым обновлением

		while (true) {
			val state = getState.invoke()
			// Initial, UpdatedError and any state that is not InitializedSuccess skip this tick
			// without emitting anything, so nothing is emitted until the initial data has loaded.
			if (state == UpdaterItemsListDomainState.Initial || state == UpdaterItemsListDomainState.UpdatedError || state !is UpdaterItemsListDomainState.InitializedSuccess) {
				// обновление приостановлено, пока начальные данные не загружены успешно
			} else {
				when (val res = updateUseCase.invoke()) {
					is ItemsListDomainUseCaseResult.LoadedError -> {
						// Only the original throwable is passed on, so the distinction between the
						// LoadedError subtypes is not kept in what the collector sees.
						val emitData = ItemsListDomainUpdaterResult.UpdatedError(res.originalThrowable)
						emit(emitData)
					}
					is ItemsListDomainUseCaseResult.LoadedSuccess -> {
						val emitData = ItemsListDomainUpdaterResult.UpdatedSuccess(
							sports = res.items.sports,
							dependEvents = res.items.dependEvents,
							updatedOutcomes = res.items.updatedOutcomes,
							updateMd = res.updateMd
						)
						emit(emitData)
					}
				}
			}
			// This delay runs after every tick, including skipped ones, so the state is polled
			// once per period. The wait starts after the update finishes, so a slow update
			// stretches the interval.
			delay(delayTime)
		}
	}
}
