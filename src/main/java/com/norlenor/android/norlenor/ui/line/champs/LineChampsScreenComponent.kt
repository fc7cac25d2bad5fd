/*
 * Unscoped subcomponent built by a no-argument factory, whose bindings come from
 * LineChampsScreenModule and whose exposed members are inherited from
 * IChampionshipsScreenComponent.
 */
package com.norlenor.android.norlenor.ui.line.champs

import com.norlenor.android.norlenor.ui.championships.IChampionshipsScreenComponent

import dagger.Subcomponent

@Subcomponent(modules = [LineChampsScreenModule::class])
interface LineChampsScreenComponent : IChampionshipsScreenComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): LineChampsScreenComponent
    }
}
