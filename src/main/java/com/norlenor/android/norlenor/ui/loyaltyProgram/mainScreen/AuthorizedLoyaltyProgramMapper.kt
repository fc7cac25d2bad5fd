/*
 * Runtime-retained javax.inject qualifier that marks one injected binding apart from others of the
 * same type.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthorizedLoyaltyProgramMapper
