/*
 * Groups main outcome entries of many events into one map.
 */
package com.pelrora.popular.live.impl.remote.socket.data.mainType

data class SocketLiveMainOutcomesDto(
  // ключ - ID события
  val events: Map<Int, SocketLiveMainOutcomeDto>,
)
