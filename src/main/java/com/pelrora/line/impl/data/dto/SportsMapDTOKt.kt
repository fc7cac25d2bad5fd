/*
 * Walks sports, then championships, then events, passing each event to action; null champs or
 * events maps are skipped.
 */
@file:JvmName("SportsMapDTOKt")

package com.pelrora.line.impl.data.dto

/**
 * Being inline, action may return straight from the calling function.
 */
internal inline fun SportsMapDTO.forEachEvents(action: (event: EventDTO) -> Unit) {
  this.sports.value.forEach { (_, sport) ->
    sport.champs.value?.forEach { (_, championship) ->
      championship.events.value?.forEach { (_, event) ->
        action(event)
      }
    }
  }
}
