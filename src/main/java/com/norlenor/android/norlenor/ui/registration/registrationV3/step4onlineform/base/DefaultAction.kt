/*
 * Fallback actions that go with showErrorBlock after an error.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step4onlineform.base

enum class DefaultAction {
    OPEN_MAIN_SCREEN,
    OPEN_SUPPORT
}
