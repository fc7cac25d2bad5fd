/*
 * Builds lock errors from lock-screen details, corrects their end date for clock skew between
 * device and server, and maps internal details to the public model. The detail's type string picks
 * the error subclass. A missing language leaves the title and description empty.
 */
package tech.galvatix.player.uma.domain.interactor.impl

import java.util.Date
import tech.galvatix.player.uma.data.repository.impl.NetworkResponse
import tech.galvatix.player.uma.domain.model.error.AccessError
import tech.galvatix.player.uma.domain.model.error.LockError
import tech.galvatix.player.uma.domain.model.error.PaymentError
import tech.galvatix.player.uma.domain.model.lockscreen.Detail
import tech.galvatix.player.uma.domain.model.lockscreen.Language
import tech.galvatix.player.uma.domain.model.lockscreen.LockScreen

fun createLock(detail: Detail, language: Language?): LockError {
    val lockError: LockError = when (detail.type) {
        "paid_access" -> {
            PaymentError(
                language?.title ?: "", language?.description ?: "", detail.image,
                detail.purchaseUrl, detail.accessUrl
            )
        }
        "blocking_rule" -> {
            AccessError(
                language?.title ?: "", language?.description ?: "", detail.image,
                detail.endDate
            )
        }
        else -> {
            LockError(
                language?.title ?: "", language?.description ?: "", detail.image
            )
        }
    }
    // The raw detail is attached so callers can read fields that the chosen subclass does not
    // copy.
    lockError.detail = detail
    return lockError
}

internal fun parseLock(
    optionLockScreen: LockScreen,
    response: NetworkResponse,
    onOptionLock: (LockScreen) -> Unit
) {
    optionLockScreen.detail?.also { detail ->
        response.serverTime?.also { serverDate ->
            val deviceTime = Date()
            // Example: a device clock at 10:05 and a server time of 10:00 give a diff of five
            // minutes, so an end date of 11:00 becomes 11:05 in device time. Without a server
            // time, the date stays unchanged.
            val diff = deviceTime.time - serverDate.time
            detail.endDate?.also { endDate -> detail.endDate = Date(endDate.time + diff) }
        }
    }
    // The callback runs even when there is no detail or no server time.
    onOptionLock(optionLockScreen)
}

fun Detail.toPublic(): tech.galvatix.player.pub.model.Detail = tech.galvatix.player.pub.model.Detail(
    id, name, type, url, urlStat, image, languages?.toPublic(), useVideoThumbnail, referer,
    accessUrl, purchaseUrl, startDate, endDate, authenticationRequired
)

private fun List<Language>.toPublic(): List<Language> =
    map { Language(it.lang, it.title, it.description, it.urlTitle) }
