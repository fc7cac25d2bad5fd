/*
 * Declares how the PIN code is checked against the saved one, enabled and disabled.
 */
package com.norlenor.android.norlenor.ui.pinandbioauthorization.utils.base

interface IPinCodeManager {
  fun compareTypedAndSavedPassword(pinCode: String): Boolean
  fun turnOffPinCode()
  fun turnOnPinCode(pinCode: String)
}
