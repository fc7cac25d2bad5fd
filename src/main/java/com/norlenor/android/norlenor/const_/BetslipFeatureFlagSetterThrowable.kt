package com.norlenor.android.norlenor.const_

/**
 * Keeps only the wrapped throwable's message and does not set it as the cause.
 */
class BetslipFeatureFlagSetterThrowable(throwable: Throwable): Throwable(throwable.message)
