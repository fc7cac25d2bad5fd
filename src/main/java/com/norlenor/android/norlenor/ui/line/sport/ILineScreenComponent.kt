/*
 * Dagger component that exposes ISportsScreenComponent using the bindings of LineScreenModule.
 */
package com.norlenor.android.norlenor.ui.line.sport

import com.norlenor.android.norlenor.ui.line.ISportsScreenComponent
import dagger.Component

@Component(modules = [LineScreenModule::class])
interface ILineScreenComponent : ISportsScreenComponent
