/*
 * Defines analytics parameter keys and the closed sets of values allowed for the screen, type and
 * item parameters. Each nested object pairs a key constant with a sealed Value hierarchy whose
 * value property holds the parameter's string. Fixed choices are singleton objects, while Id and
 * Filter build their string from data passed in at runtime.
 */
package com.pelrora.popular.analytics

import com.pelrora.templates.api.domain.models.TemplateId

object PopularAnalyticsParam {
    const val STATUS = "status"
    const val IS_AUTHORIZED_KEY = "isAuthorized"
    const val SPORT_ID_KEY = "sport_id"

    const val SPORT_NOT_SELECTED_ID_VALUE = "-1"

    object Screen {
        const val key = "screen"

        sealed class Value(val value: String) {
            object Empty : Value("")
            object MainLine : Value("main_line")
            object MainLive : Value("main_live")
            /**
             * Id(7).value is "7"; a null id falls back to a blank value, the same as Empty.
             */
            class Id(screenId: Int?) : Value(screenId?.toString() ?: "")
        }
    }

    object Type {
        const val key = "type"

        sealed class Value(val value: String) {
            object Empty : Value("")
            object Telegram : Value("tg")
            object VK : Value("vk")
            object FromTop : Value("from_top")
            object FromMainLine : Value("from_main_line")
            object FromMainLive : Value("from_main_live")
            /**
             * Takes the template id's value string; a null TemplateId gives a blank value, like
             * Empty.
             */
            class Filter(filterName: TemplateId?) : Value(filterName?.value ?: "")
        }
    }

    object Item {
        const val key = "item"

        sealed class Value(val value: String) {
            object Empty : Value("")
            object Live : Value("live")
            object Line : Value("line")
        }
    }
}
