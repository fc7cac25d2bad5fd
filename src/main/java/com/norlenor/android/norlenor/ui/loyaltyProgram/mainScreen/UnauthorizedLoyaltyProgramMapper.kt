/*
 * Qualifier that tags the mapper binding used for signed-out users.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UnauthorizedLoyaltyProgramMapper
