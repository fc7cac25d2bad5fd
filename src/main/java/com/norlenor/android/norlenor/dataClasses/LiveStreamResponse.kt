/*
 * Wraps one stream message: an event id, an event name and a raw JSON body p. The status view of p
 * is built on first read and then cached.
 */
package com.norlenor.android.norlenor.dataClasses

import com.norlenor.android.norlenor.dataClasses.live.MatchStatusPResponse
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class LiveStreamResponse(val id_ev: Long?, val evt: String?, val p: JsonElement?){

    /**
     * Holds the parsed status after a successful read. It is left null when p is not an object or
     * parsing fails, so the next read tries again.
     */
    var _statusResponse: MatchStatusPResponse? = null
    val statusResponse: MatchStatusPResponse?
        get() {
            // Any member of p may be missing or JSON null and then becomes null; parsing does not
            // fail on it.
            if(_statusResponse == null){
                _statusResponse = try{
                    if(p is JsonObject)
                        MatchStatusPResponse(getString(p,"status"),
                                getString(p,"period"),
                                getString(p,"team"),
                                getString(p,"info"),
                                getString(p,"minutes"),
                                getString(p,"type"))
                    else null
                }catch (e: Exception){
                    // asString throws on a nested object or array. That error lands here, and the
                    // property returns null instead.
                    e.printStackTrace()
                    null
                }
            }
            return _statusResponse
        }
}

/** The named member of the status object as text; null when it is absent or JSON null. */
private fun getString(json: JsonObject, name: String): String? =
    json.get(name)?.takeUnless { it.isJsonNull }?.asString
