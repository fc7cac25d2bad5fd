/*
 * Single-method non-suspending fun interface, so a lambda can implement it directly.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd

fun interface SetGlobalMdUsecase {
    fun execute(freebetsMd: FreebetsMd)
}
