/*
 * Bundles the Adjust modules and the registration step-one module so a component can include them
 * all through one entry.
 */
package com.norlenor.android.norlenor.di.app

import com.norlenor.android.norlenor.ui.registration.registrationV3.step1.RegistrationStep1IApiModule
import dagger.Module

@Module(
    includes = [AdjustModule::class, AdjustServiceModule::class, RegistrationStep1IApiModule::class]
)
class SegmentedAppModules()
