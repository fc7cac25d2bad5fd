/*
 * Empty Dagger module that SportsScreenComponent installs and that currently contributes no
 * bindings.
 */
package com.norlenor.android.norlenor.ui.sports.mvp

import dagger.Module

@Module
object SportsBaseModule
