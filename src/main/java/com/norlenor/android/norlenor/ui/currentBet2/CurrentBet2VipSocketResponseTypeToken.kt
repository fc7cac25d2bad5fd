/*
 * Subclassing TypeToken keeps VipSocketResponse as its type argument, so Gson can resolve the type
 * at runtime.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import com.norlenor.android.norlenor.managers.appSocketManager.networkEntities.VipSocketResponse
import com.google.gson.reflect.TypeToken

public class CurrentBet2VipSocketResponseTypeToken : TypeToken<VipSocketResponse>()
