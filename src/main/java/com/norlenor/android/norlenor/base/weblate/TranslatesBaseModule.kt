/*
 * Single module to install, pulling in the translation binding and providing modules.
 */
package com.norlenor.android.norlenor.base.weblate

import dagger.Module

@Module(
    includes = [
        TranslatesBindsModule::class,
        TranslatesProvidesModule::class,
    ]
)
interface TranslatesBaseModule
