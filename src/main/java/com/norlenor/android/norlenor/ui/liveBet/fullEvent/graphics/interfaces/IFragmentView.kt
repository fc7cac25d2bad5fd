/*
 * Declares the Android Fragment lifecycle callbacks as plain methods. All except onCreateView,
 * onViewCreated and onDestroyView have empty default bodies, so implementers override only the
 * callbacks they need.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

interface IFragmentView {
    /**
     * Returns nothing, so implementers work on the passed view instead of supplying a view.
     */
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, view: View?)
    fun onAttach(context: Context){}
    fun onCreate(savedInstanceState: Bundle?){}
    fun onActivityCreated(savedInstanceState: Bundle?){}
    fun onViewCreated(view: View, savedInstanceState: Bundle?)
    fun onViewStateRestored(savedInstanceState: Bundle?){}
    fun onStart(){}
    fun onResume(){}
    fun onPause(){}
    fun onStop(){}
    fun onDestroyView()
    fun onDestroy(){}
    fun onDetach(){}
    fun onSaveInstanceState(outState: Bundle){}
}
