/*
 * Keeps one input state for each auth field (phone, login, account number, password) in a map and
 * rewrites all of them together for the normal, loading and error phases. createDefaultStates must
 * run first, because the bulk setters only loop over keys already in the map. Before that they
 * change nothing, and getState returns a blank state. Each phase is built from the private
 * asNormal, asLoading and asError copies, which differ only in subtitle text, input state and
 * enabled flag.
 */
package com.norlenor.android.norlenor.ui.registration.auth

import android.content.Context

import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.registration.auth.AUTH_INPUT_FIELD_KEYS.ACCOUNT_NUMBER_STATE_KEY
import com.norlenor.android.norlenor.ui.registration.auth.AUTH_INPUT_FIELD_KEYS.LOGIN_STATE_KEY
import com.norlenor.android.norlenor.ui.registration.auth.AUTH_INPUT_FIELD_KEYS.PASSWORD_STATE_KEY
import com.norlenor.android.norlenor.ui.registration.auth.AUTH_INPUT_FIELD_KEYS.PHONE_STATE_KEY

import redesign.input.outline.base.FieldStrings
import redesign.input.outline.base.InputState
import redesign.input.outline.base.getFieldStrings
import redesign.input.outline.editText.BOutlineEditTextState
import redesign.input.outline.noTitle.BNoTitleOutlineInputState
import redesign.input.outline.title.BOutlineTitleState

class AuthFragmentInputStatesHolderImpl: IAuthFragmentInputStatesHolder {

    /**
     * Stops later createDefaultStates calls from overwriting states stored through setState.
     */
    private var isDefaultCreated = false
    /**
     * FieldStrings are resolved from the first context passed in and reused afterwards.
     */
    private var filedStrings: FieldStrings? = null

    /**
     * Starts empty and gains keys only through createDefaultStates or setState.
     */
    private val inputStates: MutableMap<AUTH_INPUT_FIELD_KEYS, BNoTitleOutlineInputState> = mutableMapOf()

    override fun createDefaultStates(context: Context) {
        // The Elvis operator with run resolves the strings once. Later calls reuse the cached
        // value, even when they pass a different context.
        val fieldStrings = filedStrings ?: kotlin.run {
            val newFiledStrings = getFieldStrings(context)
            filedStrings = newFiledStrings
            newFiledStrings
        }

        // Only the first call fills the four fields with hint-only states, and any later call
        // leaves the map untouched.
        if (!isDefaultCreated) {
            inputStates[PHONE_STATE_KEY] = createDefaultInputState(context, fieldStrings.b_phone_outline_default_hint)
            inputStates[LOGIN_STATE_KEY] = createDefaultInputState(context, fieldStrings.b_login_outline_default_hint)
            inputStates[ACCOUNT_NUMBER_STATE_KEY] = createDefaultInputState(context, fieldStrings.b_account_number_outline_default_hint)
            inputStates[PASSWORD_STATE_KEY] = createDefaultInputState(context, fieldStrings.b_password_outline_default_hint)
        }

        isDefaultCreated = true
    }

    override fun setState(key: AUTH_INPUT_FIELD_KEYS, state: BNoTitleOutlineInputState) {
        inputStates[key] = state
    }

    override fun getState(key: AUTH_INPUT_FIELD_KEYS): BNoTitleOutlineInputState {
        // A missing key yields a new default state rather than null, and the map is left
        // unchanged.
        return inputStates[key] ?: BNoTitleOutlineInputState()
    }

    /**
     * Only the hint is set on the edit text, and the hint resource is resolved through
     * getTranslatableText.
     */
    private fun createDefaultInputState(context: Context, hintResID: Int): BNoTitleOutlineInputState {
        return BNoTitleOutlineInputState(
            editTextState = BOutlineEditTextState(
                hint = context.getTranslatableText(hintResID)
            )
        )
    }

    override fun setDefaultState() {
        for (key in inputStates.keys) {
            // asNormal has already cleared the subtitle and enabled the field, so the non-password
            // branch only needs to blank the text.
            val fixedDefaultState = getState(key).asNormal()

            // The password field keeps its text; the other fields are cleared
            if (key != PASSWORD_STATE_KEY) {
                inputStates[key] = fixedDefaultState.copy(
                    editTextState = fixedDefaultState.editTextState.copy(text = ""),
                    isEnable = true
                )
            } else {
                inputStates[key] = fixedDefaultState
            }
        }
    }

    /**
     * Disables every field and clears its subtitle while a request runs, and the typed text is
     * kept.
     */
    override fun setLoadingState() {
        for (key in inputStates.keys) {
            val fixedLoadingState = getState(key).asLoading()
            inputStates[key] = fixedLoadingState
        }
    }

    /**
     * First every field gets the error input state with no subtitle, then the password field alone
     * gets the message. If errorMessage is null, the password field shows the error state without
     * text.
     */
    override fun setErrorState(errorMessage: String?) {
        for (key in inputStates.keys) {
            val fixedErrorState = getState(key).asError()
            inputStates[key] = fixedErrorState
        }

        val passwordErrorState = getState(PASSWORD_STATE_KEY).asError(errorText = errorMessage)
        inputStates[PASSWORD_STATE_KEY] = passwordErrorState
    }

    /**
     * Unlike setDefaultState, this keeps all typed text and only restores the base, enabled look.
     */
    override fun hideErrorState() {
        for (key in inputStates.keys) {
            val fixedErrorState = getState(key).asNormal()
            inputStates[key] = fixedErrorState
        }
    }

    private fun BNoTitleOutlineInputState.asNormal(): BNoTitleOutlineInputState {
        return this.copy(
            subtitleState = subtitleState.copy(title = null),
            inputState = InputState.Base,
            isEnable = true
        )
    }

    private fun BNoTitleOutlineInputState.asLoading(): BNoTitleOutlineInputState {
        return this.copy(
            subtitleState = subtitleState.copy(title = null),
            inputState = InputState.Base,
            isEnable = false
        )
    }

    /**
     * errorText defaults to null, so the loop in setErrorState marks fields as errors without a
     * subtitle.
     */
    private fun BNoTitleOutlineInputState.asError(errorText: String? = null): BNoTitleOutlineInputState {
        return this.copy(
            subtitleState = subtitleState.copy(title = errorText),
            inputState = InputState.Error,
            isEnable = true
        )
    }

}
