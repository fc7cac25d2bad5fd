/*
 * Declares no subcomponents and no bindings, so including this module adds nothing to a graph.
 */
package com.norlenor.android.norlenor.di.presentation

import dagger.Module

@Module(
    subcomponents = [
    ]
)
object PresentationLayerSegmentedModule
