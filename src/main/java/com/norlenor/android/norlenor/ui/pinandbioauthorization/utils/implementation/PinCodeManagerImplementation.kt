/*
 * Keeps the PIN in LoginController in encrypted form and checks typed input against it through
 * DataCipher. Enabling sets the activation flag and then stores the encrypted PIN; disabling only
 * clears the flag and leaves the stored PIN as it is.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.implementation

import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.base.IPinCodeManager
import com.norlenor.android.norlenor.ui.updater.cipher.DataCipher

import javax.inject.Inject

class PinCodeManagerImplementation @Inject constructor() : IPinCodeManager {

  /**
   * With no saved PIN, an empty byte array is decrypted instead of null; the result is cast to
   * String?, so a null result never equals the typed PIN.
   */
  override fun compareTypedAndSavedPassword(pinCode: String): Boolean {
    return pinCode == DataCipher.decryptData(LoginController.encryptedPin ?: ByteArray(0)) as String?
  }

  override fun turnOffPinCode() {
    LoginController.isPinAndBioAuthorizationActivated = false
  }

  override fun turnOnPinCode(pinCode: String) {
    LoginController.isPinAndBioAuthorizationActivated = true
    savePinCode(pinCode)
  }


  private fun savePinCode(pinCode: String) {
    LoginController.encryptedPin = DataCipher.encryptData(pinCode)
  }
}
