/*
 * Declares an empty class with no members or behavior.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step5

class RegistrationStep5ScreenComponent {

}
