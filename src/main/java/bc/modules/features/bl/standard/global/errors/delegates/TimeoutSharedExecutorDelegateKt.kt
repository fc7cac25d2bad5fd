/*
 * Defines the one-second delay, in milliseconds, used by the timeout countdown.
 */
@file:JvmName("TimeoutSharedExecutorDelegateKt")

package bc.modules.features.bl.standard.global.errors.delegates

const val ONE_SEC_LONG = 1000L
