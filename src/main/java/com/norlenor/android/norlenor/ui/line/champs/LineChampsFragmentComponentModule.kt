/*
 * Declares no bindings of its own and only pulls SwipeToRefreshControllerModule into the fragment
 * component.
 */
package com.norlenor.android.norlenor.ui.line.champs

import com.norlenor.android.norlenor.base.utils.refreshableScreenUtils.swipeToRefresh.di.SwipeToRefreshControllerModule

import dagger.Module

@Module(includes = [SwipeToRefreshControllerModule::class])
class LineChampsFragmentComponentModule
