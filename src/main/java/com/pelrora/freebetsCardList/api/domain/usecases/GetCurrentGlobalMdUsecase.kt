/*
 * Declares a non-suspending call that returns the current FreebetsMd value directly to the caller.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd

public interface GetCurrentGlobalMdUsecase {
    public fun execute(): FreebetsMd
}
