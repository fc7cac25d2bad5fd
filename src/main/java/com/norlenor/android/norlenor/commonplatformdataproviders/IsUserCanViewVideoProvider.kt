/*
 * Allows video only when the user's vd equals the string "1"; a null user gives false.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.singletones.LoginController

object IsUserCanViewVideoProvider : () -> Boolean {

  override fun invoke(): Boolean {
    return LoginController.user?.vd == "1"
  }

}
