/*
 * Reads the registration version that a response reports and returns it as an Int.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.mapper.registration

import com.norlenor.android.norlenor.ui.registration.registrationV3.Mapper
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.registration.responses.RegistrationVersionResponse
import javax.inject.Inject

interface RegistrationVersionResponseMapper :
    Mapper<RegistrationVersionResponse, Int> {
    class Base @Inject constructor() : RegistrationVersionResponseMapper {
        /**
         * This is used when the response has no version, so a null version yields 2 instead of
         * failing.
         */
        private val defaultRegistrationVersion = 2
        override fun map(input: RegistrationVersionResponse): Int =
            input.version ?: defaultRegistrationVersion
    }
}
