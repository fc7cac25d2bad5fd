/*
 * Dagger module included by UiModule that declares no bindings of its own.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.di

import dagger.Module

@Module
internal interface SegmentedUiModule {
}
