/*
 * Account KYC field whose display value defaults to the account number.
 */
package com.tortavan.modules.features.kyc.data.api.data

open class AccountCommonKycField(
    open val accountId: String? = null,
    open val accountNumber: String? = null,
    override val stringValue: String? = accountNumber
) : CommonKycField
