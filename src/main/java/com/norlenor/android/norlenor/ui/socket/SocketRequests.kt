/*
 * Defines the fixed socket request kinds as enum constants. Each constant supplies the query
 * variables SocketManager sends and a mutable data slot for extra parameters. Variables come from
 * getters, so every read builds a new list with the current locale. A missing locale becomes the
 * value 0, which SocketManager drops.
 */
package com.norlenor.android.norlenor.ui.socket

import com.norlenor.android.norlenor.singletones.LoginController

enum class SocketRequests : ISocketRequestBuilder {

    liveres {
        // Enum constants are single shared instances, so data set here is seen by every
        // SocketManager using liveres until it is reset.
        override var data: Any? = null
        override val requestVariables: ArrayList<Pair<String, String>> get() = arrayListOf(
            Pair("id", "liveres"),
            Pair("csn", "YOUR_CSN"),
            Pair("lng", "${LoginController.locale?.localeCode ?: 0}")
        )

    },
    liveBet {
        override var data: Any? = null
        // liveBet and newLiveBet send identical variables; only the constant differs.
        override val requestVariables: ArrayList<Pair<String, String>> get() = arrayListOf(
            Pair("add", "main,evts"),
            Pair("id", "live"),
            Pair("is_ka", "1"),
            Pair("csn", "YOUR_CSN"),
            Pair("lng", "${LoginController.locale?.localeCode ?: 0}")
        )

    },
    newLiveBet {
        override var data: Any? = null
        override val requestVariables: ArrayList<Pair<String, String>> get() = arrayListOf(
            Pair("add", "main,evts"),
            Pair("id", "live"),
            Pair("is_ka", "1"),
            Pair("csn", "YOUR_CSN"),
            Pair("lng", "${LoginController.locale?.localeCode ?: 0}")
        )
    },
    fullEvent {
        override var data: Any? = null
        // Same variables as liveBet except add=ls instead of main,evts.
        override val requestVariables get() = arrayListOf(
            Pair("add", "ls"),
            Pair("id", "live"),
            Pair("is_ka", "1"),
            Pair("csn", "YOUR_CSN"),
            Pair("lng", "${LoginController.locale?.localeCode ?: 0}")
        )
    },
    USERS {
        override var data: Any? = null
        override val requestVariables get() = arrayListOf(
            Pair("id", "users"),
            Pair("csn", "YOUR_CSN"),
            Pair("lng", "${LoginController.locale?.localeCode ?: 0}")
        )
    }
}
