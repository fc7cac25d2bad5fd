/*
 * Groups the line screen's bind and provide modules so that a component lists only this one.
 */
package com.norlenor.android.norlenor.ui.line2.di

import dagger.Module

@Module(
    includes = [
        LineBindModule::class,
        LineProvideModule::class
    ]
)
class LineBaseModule
