/*
 * Dagger module that AuthPasswordModule pulls in through its includes list.
 */
package com.norlenor.android.norlenor.ui.auth.password.di

import dagger.Module

@Module(
)
class AuthPasswordDependenciesModule
