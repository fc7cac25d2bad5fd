/*
 * Qualifier that separates the forced-VIP-display Boolean from any other Boolean binding in the
 * Dagger graph.
 */
package com.norlenor.android.norlenor.ui.betslip.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceDisplayVip
