/*
 * Polls the identification status until the server stops asking for repeats or a retry limit runs
 * out, then emits one mapped status or error. A BehaviorSubject holds the next poll's count and
 * delay, and each value waits on a timer and then calls the repository. Each response either feeds
 * a new state back into the subject and emits nothing, or passes downstream. Both switchMaps drop
 * a pending timer or request when a newer state arrives, and the subject is never completed, so
 * the stream stays open until disposed.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.domain.identification

import com.norlenor.android.norlenor.ui.registration.registrationV3.data.errors.RegistrationThrowable
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.repository.identification.IdentificationStatusRepository
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.RegistrationResult
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.entity.IdentificationUserStatusEntity
import com.norlenor.android.norlenor.ui.registration.registrationV3.domain.toRegistrationResultError

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class IdentificationStatusUseCaseImpl @Inject constructor(
    private val repository: IdentificationStatusRepository,
) : IdentificationStatusUseCase {

    /**
     * count is the poll number fed back by the loop, and intervalInSec is the wait before that
     * poll.
     */
    private data class RepeatingState(
        val count: Int,
        val intervalInSec: Int,
    )

    private val defaultIntervalInSeconds = 10
    /**
     * Error kinds with a limit are retried while count is below it. Starting from 0, a network
     * error is retried twelve times, and the thirteenth failing request is emitted as the error.
     */
    private val maxNetworkRetryRequests = 12
    private val maxServerErrorRequests = 2

    override fun execute(): Observable<RegistrationResult<IdentificationUserStatusEntity>> {
        // Seeding with count 0 and interval 0 makes the first request fire at once.
        val subj = BehaviorSubject.createDefault(
            RepeatingState(count = 0, intervalInSec = 0)
        )

        return subj
            .switchMap { repeatingState ->
                Observable.timer(repeatingState.intervalInSec.toLong(), TimeUnit.SECONDS)
                    .map { repeatingState }
            }
            .switchMap { repeatingState ->
                repository.checkUserIdentificationStatus()
                    .concatMap { response ->
                        // Count for the next poll: a retry on errors, or the server's requested repeat
                        when (response) {
                            is RegistrationResult.Error -> {
                                // Any other error kind maps to null, so it skips retrying and
                                // falls through to be emitted.
                                when (response.throwable) {
                                    is RegistrationThrowable.ServerConfigThrowable -> maxNetworkRetryRequests
                                    is RegistrationThrowable.NetworkRegistrationThrowable -> maxNetworkRetryRequests
                                    is RegistrationThrowable.RetryThrowable -> maxServerErrorRequests
                                    is RegistrationThrowable.UnknownAppThrowable -> maxServerErrorRequests
                                    else -> null
                                }?.let { maxCount ->
                                    repeatingState.count.takeIf { it < maxCount }
                                        ?.let { it + 1 } ?: return@concatMap Observable.just(response)
                                }
                            }
                            is RegistrationResult.Success -> {
                                // A success with a positive count schedules another poll and
                                // replaces the count, so later error retries are measured from the
                                // server's value; for example, count 5 followed by a network error
                                // gives 6.
                                response.data.count?.takeIf { it > 0 }
                            }
                        }
                            ?.let {
                                // The delay is the server's interval on success, while error
                                // retries always wait defaultIntervalInSeconds, which is 10
                                // seconds.
                                subj.onNext(
                                    RepeatingState(
                                        count = it,
                                        intervalInSec = (response as? RegistrationResult.Success)?.data?.interval
                                            ?: defaultIntervalInSeconds
                                    )
                                )
                                return@concatMap Observable.empty()
                            }

                        // Only a response that needs no further poll reaches this point, and a
                        // success is flattened into the entity, with ius taken from the full
                        // identification status code.
                        when (response) {
                            is RegistrationResult.Success -> {
                                Observable.just(
                                    RegistrationResult.Success(
                                        data = IdentificationUserStatusEntity(
                                            message = response.data.identificationInfoModel.message,
                                            identificationType = response.data.identificationInfoModel.identificationType,
                                            registrationType = response.data.identificationInfoModel.registrationType,
                                            ius = response.data.identificationInfoModel.fullIdentificationStatus.code
                                        )
                                    )
                                )
                            }
                            is RegistrationResult.Error -> {
                                Observable.just(response)
                            }
                        }
                    }
            }
            .onErrorReturn { it.toRegistrationResultError() }
    }

}
