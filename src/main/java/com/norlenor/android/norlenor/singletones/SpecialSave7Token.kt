/*
 * Gson type token telling deserialization to build a LiveHelpAddMessageResponse object from JSON.
 */
package com.norlenor.android.norlenor.singletones

import com.norlenor.android.norlenor.network.response.LiveHelpAddMessageResponse
import com.google.gson.reflect.TypeToken

class SpecialSave7Token: TypeToken<LiveHelpAddMessageResponse>()
