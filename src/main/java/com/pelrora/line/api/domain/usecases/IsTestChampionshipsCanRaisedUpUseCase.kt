/*
 * Decides whether test championships may be raised up: this holds for test users, debug builds or
 * developer users.
 */
package com.pelrora.line.api.domain.usecases

class IsTestChampionshipsCanRaisedUpUseCase(
    private val isTestUserProvider: () -> Boolean,
    private val isDebugProvider: () -> Boolean,
    private val isDeveloperUserProvider: () -> Boolean
) {
    operator fun invoke(): Boolean {
        return isTestUserProvider() || isDebugProvider() ||  isDeveloperUserProvider()
    }
}
