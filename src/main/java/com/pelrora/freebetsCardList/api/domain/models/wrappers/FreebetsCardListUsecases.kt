/*
 * Groups twelve freebet use cases into one immutable value, so a consumer can take them as a
 * single constructor dependency instead of twelve. The class holds no logic and no mutable state:
 * each property is a read-only reference fixed at construction. Seven use cases work against a
 * repository, three against a server, and two (GetCurrentGlobalMdUsecase and
 * GetGlobalMdStreamUsecase) cover the global Md value.
 */
package com.pelrora.freebetsCardList.api.domain.models.wrappers

import com.pelrora.freebetsCardList.api.domain.usecases.AddArchiveFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetArchiveFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetCurrentGlobalMdUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetGlobalMdStreamUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromServerUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetArchiveFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetAvailableFreebetsToRepositoryUsecase
import com.pelrora.freebetsCardList.api.domain.usecases.SetPotentialFreebetsToRepositoryUsecase

/**
 * Being a data class, equals, hashCode, toString and copy are generated from all twelve
 * properties. Equality therefore depends on each use case's own equals. The componentN functions
 * follow declaration order, so reordering parameters changes destructuring and any positional
 * construction; named arguments avoid this.
 */
data class FreebetsCardListUsecases(
    val getAvailableFreebetsFromRepositoryUsecase: GetAvailableFreebetsFromRepositoryUsecase,
    val setAvailableFreebetsToRepositoryUsecase: SetAvailableFreebetsToRepositoryUsecase,
    val getPotentialFreebetsFromRepositoryUsecase: GetPotentialFreebetsFromRepositoryUsecase,
    val setPotentialFreebetsToRepositoryUsecase: SetPotentialFreebetsToRepositoryUsecase,
    val getArchiveFreebetsFromRepositoryUsecase: GetArchiveFreebetsFromRepositoryUsecase,
    val setArchiveFreebetsToRepositoryUsecase: SetArchiveFreebetsToRepositoryUsecase,
    val addArchiveFreebetsToRepositoryUsecase: AddArchiveFreebetsToRepositoryUsecase,
    val getAvailableFreebetsFromServerUsecase: GetAvailableFreebetsFromServerUsecase,
    val getCurrentGlobalMdUsecases: GetCurrentGlobalMdUsecase,
    val getGlobalMdStreamUsecase: GetGlobalMdStreamUsecase,
    val getPotentialFreebetsFromServerUsecase: GetPotentialFreebetsFromServerUsecase,
    val getArchiveFreebetsFromServerUsecase: GetArchiveFreebetsFromServerUsecase
)
