/*
 * Empty Dagger module that the widget's subcomponent lists, with no bindings of its own.
 */
package com.norlenor.android.norlenor.extention.customView.vipCustomWidget.di

import dagger.Module

@Module
class VipCustomWidgetModule
