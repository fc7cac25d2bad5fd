/*
 * Dagger module with no bindings, included by ContactInfoEditModule through its includes list.
 */
package com.norlenor.android.norlenor.ui.otp.edit.di

import dagger.Module

@Module
class ContactInfoEditDependenciesModule
