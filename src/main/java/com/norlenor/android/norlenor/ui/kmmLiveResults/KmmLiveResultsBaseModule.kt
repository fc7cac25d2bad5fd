/*
 * Bundles the bind and provide modules, so a component lists one module to get all KMM live
 * results bindings.
 */
package com.norlenor.android.norlenor.ui.kmmLiveResults

import dagger.Module

@Module(
    includes = [
        KmmLiveResultsBindModule::class,
        KmmLiveResultsProvideModule::class
    ]
)
class KmmLiveResultsBaseModule
