/*
 * Declares a fragment-scoped Dagger subcomponent that injects dependencies into a VipCustomWidget
 * using VipCustomWidgetModule; its nested builder takes no extra inputs.
 */
package com.norlenor.android.norlenor.extention.customView.vipCustomWidget.di

import com.norlenor.android.norlenor.di.fragments.FragmentsScope
import com.norlenor.android.norlenor.extention.customView.vipCustomWidget.VipCustomWidget

import dagger.Subcomponent

@FragmentsScope
@Subcomponent(modules = [VipCustomWidgetModule::class])
interface VipCustomWidgetComponent {
    fun inject(vipCustomWidget: VipCustomWidget)

    @Subcomponent.Builder
    interface Builder {
        fun build(): VipCustomWidgetComponent
    }
}
