/*
 * Groups the templates, settings and clock repository modules so that including this one module
 * installs all three.
 */
package com.norlenor.android.norlenor.di.app

import dagger.Module

@Module(
    includes = [
        UnionLiveServiceTemplatesRepositoryModule::class,
        UnionLiveServiceSettingsRepositoryModule::class,
        UnionLiveServiceClockRepositoryModule::class,
    ]
)
class UnionLiveServiceModule
