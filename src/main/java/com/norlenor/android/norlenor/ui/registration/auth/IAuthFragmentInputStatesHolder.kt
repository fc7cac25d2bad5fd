/*
 * Contract for reading and replacing the per-field input states keyed by AUTH_INPUT_FIELD_KEYS,
 * plus switches that put the whole form into default, loading or error state.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import android.content.Context
import redesign.input.outline.noTitle.BNoTitleOutlineInputState

interface IAuthFragmentInputStatesHolder {
    fun getState(key: AUTH_INPUT_FIELD_KEYS): BNoTitleOutlineInputState

    fun setState(key: AUTH_INPUT_FIELD_KEYS, state: BNoTitleOutlineInputState)

    fun createDefaultStates(context: Context)

    fun setDefaultState()

    fun setLoadingState()

    fun setErrorState(errorMessage: String?)

    fun hideErrorState()
}
