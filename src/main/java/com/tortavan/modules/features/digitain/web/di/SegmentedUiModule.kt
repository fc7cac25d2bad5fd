/*
 * Empty Dagger module included by UiModule; it adds no bindings.
 */
package com.tortavan.modules.features.digitain.web.di

import dagger.Module

@Module
interface SegmentedUiModule
