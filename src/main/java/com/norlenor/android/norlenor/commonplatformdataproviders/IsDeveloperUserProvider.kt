/*
 * Answers whether the current user is a test account by passing LoginController.user to
 * isTestAccount on every call.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.const_.isTestAccount
import com.norlenor.android.norlenor.singletones.LoginController

object IsDeveloperUserProvider : () -> Boolean {

  override fun invoke(): Boolean {
    return isTestAccount(LoginController.user)
  }

}
