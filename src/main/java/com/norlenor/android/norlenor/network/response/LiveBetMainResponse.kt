/*
 * Holds a live betting payload: the main and ext event maps keyed first by Long and then by
 * String, an optional stream part, and a counter that can be set after construction.
 */
package com.norlenor.android.norlenor.network.response

import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse

class LiveBetMainResponse(val main: Map<Long, Map<String, MainDataLineEvent>>?,
                          val ext: Map<Long, Map<String, ExtDataLineEvent>>?,
                          val ls: LiveStreamResponse?,
                          var counter: Long?=null)
