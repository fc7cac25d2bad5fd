/*
 * Dagger qualifier marking the nullable root View that UiModule provides from the fragment.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di

import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@Retention
@MustBeDocumented
internal annotation class RootView
