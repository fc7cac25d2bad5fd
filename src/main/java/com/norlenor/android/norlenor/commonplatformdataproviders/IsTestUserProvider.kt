/*
 * Reports a test user only when the current user's fh6wy3z0 is true; a null user gives false.
 */
package com.norlenor.android.norlenor.commonplatformdataproviders

import com.norlenor.android.norlenor.singletones.LoginController

object IsTestUserProvider : () -> Boolean {

  override fun invoke(): Boolean {
    return LoginController.user?.fh6wy3z0 == true
  }

}
