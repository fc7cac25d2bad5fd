package com.pelrora.popular.live.impl.remote.socket

/**
 * The type parameter shadows any class named SportsMapDTO; Error uses Nothing so it fits any
 * result type.
 */
sealed interface UpdateDtoRepositoryResult<out SportsMapDTO> {

  data class Error(
    val error: Throwable
  ) : UpdateDtoRepositoryResult<Nothing>

  /**
   * @param cacheDto данные для сохранения в кеш
   * @param newDto данные, которые нужно добавить в общий результат
   * @param updateMd состояние обновления
   **/
  data class Data<SportsMapDTO>(
    val cacheDto: SportsMapDTO,
    val newDto: SportsMapDTO,
    val updateMd: Int?
  ) : UpdateDtoRepositoryResult<SportsMapDTO>
}
