/*
 * Pins how RuIdentStatusDescriptionMapper.map chooses the text for an identification field. A
 * pending RU verification is described ahead of the identification status. After verification
 * success, the status picks a string resource, and full success gives empty text. A message
 * carried by the status comes through as plain text. Results are compared with assertEquals, so
 * UiText values must be equal by value, not by instance.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class RuIdentStatusDescriptionMapperTest {

    /**
     * JUnit makes a new test object for each test, so each test runs with its own mapper.
     */
    private val mapper = RuIdentStatusDescriptionMapper()

    @Test
    fun pendingVerificationIsDescribedBeforeTheIdentificationStatus() {
        val field = IdentificationStatusRuKycField(
            status = IdentificationStatusRuKycField.IdentificationPending(),
            ruVerificationStatus = RuVerificationStatus.VideoVerificationPending(),
        )

        // Both statuses are pending here, and the expected text is the verification status's
        // video-call prompt.
        assertEquals(UiText.ResText(R.string.verification_status_verify_via_video_call), mapper.map(field))
    }

    @Test
    fun afterVerificationSuccessTheIdentificationStatusIsDescribedAndFullSuccessHasNoText() {
        val blocked = IdentificationStatusRuKycField(
            status = IdentificationStatusRuKycField.CupisBannedError(),
            ruVerificationStatus = RuVerificationStatus.VerificationSuccess(),
        )
        val identified = IdentificationStatusRuKycField(
            status = IdentificationStatusRuKycField.FullIdentificationSuccess(),
            ruVerificationStatus = RuVerificationStatus.VerificationSuccess(),
        )

        assertEquals(UiText.ResText(R.string.identification_status_5), mapper.map(blocked))
        assertEquals(UiText.EmptyText, mapper.map(identified))
    }

    @Test
    fun aServerMessageIsShownAsItIs() {
        val field = IdentificationStatusRuKycField(
            status = IdentificationStatusRuKycField.DocsUploadError("Upload the passport page again"),
        )

        assertEquals(UiText.StringText("Upload the passport page again"), mapper.map(field))
    }
}
