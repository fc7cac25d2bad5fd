package com.norlenor.android.norlenor.di.app

import dagger.Module

/**
 * Groups these modules so that one include is enough to pull in all three.
 */
@Module(
    includes = [AdjustModule::class, AdjustServiceModule::class, RegistrationIApiStep1Module::class]
)
class SegmentedAppModules()
