/*
 * Lets a host hand out the VipCustomWidgetComponent that injects the widget.
 */
package com.norlenor.android.norlenor.extention.customView.vipCustomWidget.di

interface VipCustomWidgetComponentProvider {
    fun provideVipCustomWidgetComponent(): VipCustomWidgetComponent
}
