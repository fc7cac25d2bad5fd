/*
 * Dagger component that exposes ISportsScreenComponent using the bindings of LiveBetScreenModule
 * instead.
 */
package com.norlenor.android.norlenor.ui.line.sport

import com.norlenor.android.norlenor.ui.line.ISportsScreenComponent
import dagger.Component

@Component(modules = [LiveBetScreenModule::class])
interface ILiveBetScreenComponent : ISportsScreenComponent
