/*
 * A Dagger module with no bindings, included through LineBaseModule.
 */
package com.norlenor.android.norlenor.ui.line2.di

import dagger.Module

@Module
class LineProvideModule
