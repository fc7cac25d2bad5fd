/*
 * Open KYC field holding a registration flag that subclasses may override.
 */
package com.tortavan.modules.features.kyc.data.api.data

open class RegistrationStatusCommonKycField(
    open val isRegistered: Boolean = false,
    override val stringValue: String? = null,
) : CommonKycField
