/*
 * Wraps a map from Long ids to GameTypeTemplates taken from a reply.
 */
package com.norlenor.android.norlenor.network.response

class SportTemplateResponse(
    val sports: HashMap<Long, GameTypeTemplates>? = null
)
