/*
 * Adds host lifecycle hooks to the full event view callbacks, matching a fragment's onCreateView
 * and onViewCreated, plus container setup, a variant of the empty event callback that takes an
 * Activity, and controls for position, title and visibility.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface ILiveBetFullEventViewDelegate : ILiveBetFullEventView {
    fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?, view: View?)
    fun onViewCreated(view: View?, savedInstanceState: Bundle?)
    fun emptyEventUploaded(activity: Activity?)
    fun initializeContainers(view: View?)
    fun moveToTop()
    fun moveToCenter()
    fun hideTitle()
    fun show()
    fun hide()
}
