/*
 * Turns streams request failures into category-7 UmaErrorType values for
 * UmaInteractorOutput.onFetchError. The exception is a 404 whose body parses as a lock screen with
 * detail. That body is turned into a UserError and delivered through onLockFetched instead.
 */
@file:Suppress("DEPRECATION_ERROR")

package tech.galvatix.player.uma.data.repository.impl

import com.google.gson.Gson

import okhttp3.Response

import tech.galvatix.player.pub.model.UmaErrorType
import tech.galvatix.player.uma.data.repository.ParserUtils
import tech.galvatix.player.uma.domain.interactor.UmaInteractorOutput
import tech.galvatix.player.uma.domain.interactor.impl.createLock
import tech.galvatix.player.uma.domain.model.error.UserError
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreenImpl

/**
 * Endpoint will use this class for notifying about errors events
 */
internal class StreamsErrorCallback(
    private val output: UmaInteractorOutput,
    private val gson: Gson
) : EndpointErrorCallback {

    /**
     * A null response, any status other than 404, or a 404 without a usable lock body all end in
     * the HTTP fetch error.
     */
    override fun onBadResponse(response: Response?) {
        if (response?.code() == HTTP_NOT_FOUND) {
            val lockError = createLockError(response)
            if (lockError != null) {
                output.onLockFetched(lockError)
            } else {
                callHttpFetchError()
            }
        } else {
            callHttpFetchError()
        }
    }

    // Error category 7, error code 2: timeout
    override fun onTimeout() {
        output.onFetchError(UmaErrorType(7, 2))
    }

    // Error category 7, error code 1: parsing error
    override fun onParsingError() {
        output.onFetchError(UmaErrorType(7, 1))
    }

    // Error category 7, error code 3: other error
    override fun onError(t: Throwable) {
        output.onFetchError(UmaErrorType(7, 3))
    }

    // Error category 7, error code 0: http fetch error
    private fun callHttpFetchError() {
        output.onFetchError(UmaErrorType(7, 0))
    }

    private fun createLockError(response: Response): UserError? {
        // Any exception from Gson yields null, and so does a parsed body whose detail is null;
        // either way the caller falls back to code 0. The lock's language is chosen by
        // ParserUtils.bestLanguage from the detail's languages.
        return response.body()
            ?.string()
            ?.let { try { gson.fromJson(it, LockScreenImpl::class.java) } catch (e: Exception) { null } }
            ?.takeIf { it.detail != null }
            ?.detail?.let { detail -> createLock(detail, ParserUtils.bestLanguage(detail.languages)) }
    }

    private companion object {
        const val HTTP_NOT_FOUND = 404
    }
}
