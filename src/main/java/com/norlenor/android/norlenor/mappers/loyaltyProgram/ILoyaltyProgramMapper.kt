package com.norlenor.android.norlenor.mappers.loyaltyProgram

/**
 * Shared shape for the authorized and unauthorized loyalty mappers.
 */
interface ILoyaltyProgramMapper<I, O> {
    fun map(input: I): O
}
