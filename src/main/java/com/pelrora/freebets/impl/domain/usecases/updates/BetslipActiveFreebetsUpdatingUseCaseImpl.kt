/*
 * Keeps betslip active freebets up to date by collecting a stream of update commands and
 * refreshing the stored data for each one. Commands are ignored while isHaveToken returns false.
 * collectLatest cancels a running refresh as soon as a newer command arrives. A hard update clears
 * the stored md, hash and freebets, then fetches with no hash. A regular update fetches with the
 * stored hash, but only when its md is newer than the stored one. Results are then applied to the
 * hash, freebets and aggregate repositories together, and serious errors are sent to analytics.
 */
package com.pelrora.freebets.impl.domain.usecases.updates

import com.pelrora.freebets.api.domain.models.updates.BetslipActiveFreebetsHash
import com.pelrora.freebets.api.domain.models.updates.FreebetsMdAll
import com.pelrora.freebets.api.domain.models.updates.UpdateBetsilpActiveFreebetsCommand
import com.pelrora.freebets.api.domain.repositories.BetslipActiveFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.repositories.aggFreeBets.AggFreeBetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.repositories.updates.BetslipActiveFreebetsHashRepository
import com.pelrora.freebets.api.domain.repositories.updates.FreebetsMdAllRepository
import com.pelrora.freebets.api.domain.repositories.updates.UpdateBetsilpActiveFreebetsCommandRepositoryReadOnly
import com.pelrora.freebets.api.domain.usecases.updates.BetslipActiveFreebetsUpdatingUseCase
import com.pelrora.freebets.api.domain.usecases.updates.UpdateBetslipActiveFreebetsUseCase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal class BetslipActiveFreebetsUpdatingUseCaseImpl(
    private val freebetsMdAllRepository: FreebetsMdAllRepository,
    private val betslipActiveFreebetsHashRepository: BetslipActiveFreebetsHashRepository,
    private val betslipActiveFreebetsRepositoryWriteOnly: BetslipActiveFreebetsRepositoryWriteOnly,
    private val aggFreeBetsRepositoryWriteOnly: AggFreeBetsRepositoryWriteOnly,
    private val updateBetsilpActiveFreebetsCommandRepositoryReadOnly: UpdateBetsilpActiveFreebetsCommandRepositoryReadOnly,
    private val updateBetslipActiveFreebetsUseCase: UpdateBetslipActiveFreebetsUseCase,
    private val isHaveToken: () -> Boolean,
    private val sendNonFatalExceptionToAnalytics: (Throwable) -> Unit
): BetslipActiveFreebetsUpdatingUseCase {

    override suspend fun execute() {
        updateBetsilpActiveFreebetsCommandRepositoryReadOnly
            .stream()
            .filter {
                // The token is checked per emission when it arrives, so commands emitted while it
                // is false are dropped by this collector rather than held back.
                isHaveToken()
            }
            .collectLatest { updatingCommand: UpdateBetsilpActiveFreebetsCommand ->
                try {
                    when (updatingCommand) {
                        UpdateBetsilpActiveFreebetsCommand.HardUpdate -> {
                            hardUpdateLogic()
                        }
                        is UpdateBetsilpActiveFreebetsCommand.Update -> {
                            updateLogic(updatingCommand)
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that collectLatest can cancel the previous block when a new
                    // command comes, and so that cancelling the caller ends the loop; the
                    // Throwable branch below would otherwise swallow it.
                    throw e
                } catch (t: Throwable) {
                    // Any other failure is reported and swallowed, so collection keeps running for
                    // later commands.
                    sendNonFatalExceptionToAnalytics(t)
                }
            }
    }

    private suspend fun hardUpdateLogic() {
        // Clearing the md first means the next Update command passes the md check in updateLogic
        // whatever its md is.
        freebetsMdAllRepository.removeValue()
        betslipActiveFreebetsHashRepository.removeValue()
        betslipActiveFreebetsRepositoryWriteOnly.removeValue()

        // Null is passed because the stored hash was just removed, so the fetch cannot depend on
        // an earlier hash.
        when (
            val result: UpdateBetslipActiveFreebetsUseCase.Result = updateBetslipActiveFreebetsUseCase.execute(
                betslipActiveFreebetsHash = null
            )
        ) {
            is UpdateBetslipActiveFreebetsUseCase.Result.Success -> {
                processSuccess(
                    result = result
                )
            }
            is UpdateBetslipActiveFreebetsUseCase.Result.Error -> {
                processError(
                    result = result
                )
            }
        }

        return
    }

    private suspend fun updateLogic(updatingCommand: UpdateBetsilpActiveFreebetsCommand.Update) {
        // Skip commands that are not newer than the stored md
        run {
            val freebetsMdAll: FreebetsMdAll? = freebetsMdAllRepository.current()
            val currentMd: Long? = freebetsMdAll?.md
            val ourMd: Long = updatingCommand.md
            // Example: if the stored md is 5, a command with md 5 or 4 returns without fetching
            // and md 6 goes on; if no md is stored, for instance after a hard update, every md
            // goes on.
            if (currentMd != null && ourMd <= currentMd) {
                return
            }
        }

        run {
            val betslipActiveFreebetsHash: BetslipActiveFreebetsHash? = betslipActiveFreebetsHashRepository.current()
            val result: UpdateBetslipActiveFreebetsUseCase.Result = updateBetslipActiveFreebetsUseCase.execute(
                betslipActiveFreebetsHash = betslipActiveFreebetsHash,
            )
            when (result) {
                is UpdateBetslipActiveFreebetsUseCase.Result.Success -> {
                    // The md is stored only on success, so a command whose fetch failed does not
                    // block a later command carrying the same md; it is written before the data
                    // itself.
                    FreebetsMdAll(
                        md = updatingCommand.md
                    ).also {
                        freebetsMdAllRepository.setValue(it)
                    }
                    processSuccess(
                        result = result
                    )
                }
                is UpdateBetslipActiveFreebetsUseCase.Result.Error -> {
                    processError(
                        result = result
                    )
                }
            }
        }
    }

    private fun processError(
        result: UpdateBetslipActiveFreebetsUseCase.Result.Error
    ) {
        // SimpleError is ignored; only SeriousError carries a throwable that gets reported.
        when (result) {
            is UpdateBetslipActiveFreebetsUseCase.Result.Error.SimpleError -> {
                // do nothing
            }
            is UpdateBetslipActiveFreebetsUseCase.Result.Error.SeriousError -> {
                sendNonFatalExceptionToAnalytics(
                    result.throwable
                )
            }
        }
    }

    private fun processSuccess(
        result: UpdateBetslipActiveFreebetsUseCase.Result.Success
    ) {
        when (result) {
            is UpdateBetslipActiveFreebetsUseCase.Result.Success.UpdatingDataEmpty -> {
                // The hash, freebets and aggregate are cleared together so none of them is left
                // out of step with the others; the stored md is not touched.
                betslipActiveFreebetsHashRepository.removeValue()
                betslipActiveFreebetsRepositoryWriteOnly.removeValue()
                aggFreeBetsRepositoryWriteOnly.removeValue()
            }
            // All stored values are kept as they are.
            UpdateBetslipActiveFreebetsUseCase.Result.Success.UpdatingDataSkipped -> {
                // do nothing
            }
            is UpdateBetslipActiveFreebetsUseCase.Result.Success.UpdatingDataLoaded -> {
                // All three values come from one result, so the stored hash matches the stored
                // freebets that the next updateLogic call compares against.
                betslipActiveFreebetsHashRepository.setValue(
                    value = result.betslipActiveFreebetsHash
                )
                betslipActiveFreebetsRepositoryWriteOnly.setValue(
                    value = result.betslipFreebetsDomain
                )
                aggFreeBetsRepositoryWriteOnly.setValue(
                    value = result.aggFreeBetsDomain
                )
            }
        }
    }
}
