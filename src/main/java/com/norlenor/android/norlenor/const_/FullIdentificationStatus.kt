/*
 * Turns the numeric ius code into a FullIdentificationStatus; real codes run from 200 to 211, and
 * anything else maps to UnknownStatus.
 */
package com.norlenor.android.norlenor.const_

/**
 * State of the user's full (upgraded) identification, sent by the server as the ius code of
 * ident_info.
 */
enum class FullIdentificationStatus(val code: Int) {
    NotSelected(200),
    ESIAType(201),
    TinkoffType(202),
    SberIDType(203),
    Completed(204),
    NotAvailable(205),
    AccountBlocked(206),
    CupisBlock(207),
    CupisBlockAvailableVerification(208),
    CupisBlockUnbind(209),
    CupisDeletedAccount(210),
    CupisBindWithAnotherPhoneNumber(211),
    /**
     * An ius of -1 matches this entry directly, and every other unmatched value reaches it through
     * the fallback, so the result is the same.
     */
    UnknownStatus(-1),
}

/**
 * A missing or unknown code gives UnknownStatus.
 */
fun getUpgradeIdentificationStatus(ius: Int?): FullIdentificationStatus =
    FullIdentificationStatus.entries.firstOrNull { ius != null && it.code == ius }
        ?: FullIdentificationStatus.UnknownStatus

/**
 * Extension form for a non-null code; for example 204.getUpgradeIdentificationStatus() gives
 * Completed.
 */
fun Int.getUpgradeIdentificationStatus(): FullIdentificationStatus = getUpgradeIdentificationStatus(this)
