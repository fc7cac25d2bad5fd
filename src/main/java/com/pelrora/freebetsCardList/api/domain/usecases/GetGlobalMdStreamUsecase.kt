/*
 * Declares a call returning a Flow of FreebetsMd that callers collect to observe successive
 * values.
 */
package com.pelrora.freebetsCardList.api.domain.usecases

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import kotlinx.coroutines.flow.Flow

public interface GetGlobalMdStreamUsecase {
    public fun execute(): Flow<FreebetsMd>
}
