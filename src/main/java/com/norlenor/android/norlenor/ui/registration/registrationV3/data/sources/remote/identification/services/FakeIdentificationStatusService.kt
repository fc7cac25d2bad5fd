/*
 * Serves a canned identification status reply in place of the network, so screens that depend on
 * the status request can run without a backend. getIdentificationStatus parses a fixed JSON body
 * into the same BaseResponse<IdentificationStatusResponse> type that the Retrofit interface
 * returns, and emits it after a one-second delay. Every call returns the same content whatever the
 * argument.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.services

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.ui.registration.registrationV3.data.sources.remote.identification.responses.IdentificationStatusResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class FakeIdentificationStatusService : IdentificationStatusService {
    /**
     * The theme argument is never read, so every theme gets the same reply.
     */
    override fun getIdentificationStatus(theme: String): Observable<BaseResponse<IdentificationStatusResponse>> {
        // The reply holds three entries in ident_list, keyed "1" to "3" but carrying type values
        // 1, 2 and 4, plus one ident_info block. trimIndent only strips the shared leading
        // whitespace, which JSON ignores anyway.
        val json = """
            {
              "reply": {
                "status": 1,
                "ident_list": {
                  "1": {
                    "type": 1,
                    "heading": "На сайте госуслуг",
                    "text": "Вы будете перенаправлены на сайт госуслуг",
                    "await_msg": "Ожидаем данные",
                    "icon": "https://static-cdn.example/static/register/idnt_1_l_ru.png",
                    "active": true
                  },
                  "2": {
                    "type": 2,
                    "heading": "На сайте Тинькофф",
                    "text": "Вы будете перенаправлены на сайт или в приложение Тинькофф",
                    "await_msg": "Ожидаем данные",
                    "icon": "https://static-cdn.example/static/register/idnt_2_l_ru.png",
                    "active": true
                  },
                  "3": {
                    "type": 4,
                    "heading": "В пункте приема ставок",
                    "text": "Потребуется паспорт",
                    "await_msg": "в",
                    "icon": "https://static-cdn.example/static/register/idnt_4_l.png",
                    "active": true
                  }
                },
                "ident_info": {
                  "cp_status": 56,
                  "prepare_status": 3,
                  "code": 2,
                  "ius": 200,
                  "msg": "Пройдите идентификацию",
                  "ident_type": 4,
                  "reg_type": 4,
                  "is_foreign": 1
                }
              },
              "ok": true,
              "lng": 0,
              "tnow": 1702459531
            }
        """.trimIndent()

        // The anonymous TypeToken subclass keeps the full generic type at runtime. Without it Gson
        // would not know the type of the reply field and would not build an
        // IdentificationStatusResponse.
        val type = object : TypeToken<BaseResponse<IdentificationStatusResponse>>() {}.type

        // The parse runs when this method is called, not on subscription, so a malformed body
        // would throw here instead of reaching onError. delay then holds the single item for one
        // second, on RxJava's default computation scheduler.
        return Observable.just(Gson().fromJson<BaseResponse<IdentificationStatusResponse>>(json, type))
            .delay(
                1,
                TimeUnit.SECONDS
            )
    }

}
