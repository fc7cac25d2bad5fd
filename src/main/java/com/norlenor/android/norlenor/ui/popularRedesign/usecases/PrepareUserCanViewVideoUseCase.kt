/*
 * Reports whether the logged-in user may view video, which holds only when the user's vd value is
 * exactly "1".
 */
package com.norlenor.android.norlenor.ui.popularRedesign.usecases

import com.norlenor.android.norlenor.singletones.LoginController
import com.pelrora.auth.domain.usecases.IPrepareUserCanViewVideoUseCase

class PrepareUserCanViewVideoUseCase : IPrepareUserCanViewVideoUseCase {

    override fun invoke(): Boolean {
        val currentUser = LoginController.user
        // No logged-in user or a null vd gives false.
        return currentUser?.vd != null && currentUser.vd == "1"
    }
}
