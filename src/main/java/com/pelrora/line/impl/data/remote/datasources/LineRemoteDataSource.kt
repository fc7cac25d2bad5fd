package com.pelrora.line.impl.data.remote.datasources

import com.pelrora.line.impl.data.remote.responses.SportResponse
import com.pelrora.line.impl.data.remote.responses.SportsMapResponse

interface LineRemoteDataSource {

  /**
   * Получени список всех видов спорта
   */
  suspend fun getLineSports(): List<SportResponse>

  /**
   * Получение доступных к подключению чемпионатов всех видов спорта или только конкретного
   * @param sportsId Set из id спорта, для которого получаем данные (см. [getLineSports])
   */
  suspend fun getLineChampionships(sportsId: Set<Int>): SportsMapResponse

  /**
   * Получение полного списка событий конкретных чемпионатов
   * @param championshipsId Set из id чемпионатов, для которых получаем данные (см. [getLineChampionships])
   */
  suspend fun getLineEventsFull(championshipsId: Set<Int>): SportsMapResponse

  /**
   * Получение обновление результатов, добавление и удаление событий из списка
   * @param championshipsId Set из id чемпионатов, для которых получаем данные (см. [getLineChampionships])
   * @param md Модификация запроса
   */
  suspend fun getLineEventsWithMd(championshipsId: Set<Int>, md: Int): LoadWithMdResult

  /**
   * Outcome of an incremental load by md, split into success and error branches.
   */
  sealed interface LoadWithMdResult {
    sealed interface Success : LoadWithMdResult {
      /**
       * Full response for the requested championships after the md-based request.
       */
      data class Loaded(val sportsMapResponse: SportsMapResponse) : Success

      /**
       * Success without a new map: carries only nTime and the ids of events to delete.
       */
      data class SkipUpdate(
        val nTime: Int?,
        val delEvents: List<Int>
      ) : Success
    }

    sealed interface Error : LoadWithMdResult {
      /**
       * Any failure of the request, kept as the original Throwable.
       */
      data class CommonError(val throwable: Throwable) : Error
      /**
       * The given md value is rejected as outdated, with no other data.
       */
      object OldMdValue : Error
    }

  }
}
