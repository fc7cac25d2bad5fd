/*
 * Closed set of singleton screen kinds, each giving the screen name sent to analytics. Because the
 * interface is sealed, a when over it can cover every case without an else branch.
 */
package com.tortavan.modules.features.fastbet.data.model

sealed interface FastBetScreenType {

    /**
     * Names are not unique: both favorite screens return "fav" and both search screens return
     * "other", so analytics cannot tell those pairs apart.
     */
    val analyticsScreenName: String

    object PopularScreen : FastBetScreenType {
        /**
         * Each name is a getter that returns a constant string, not a stored field.
         */
        override val analyticsScreenName: String get() = "main"
    }

    object LiveScreen : FastBetScreenType {
        override val analyticsScreenName: String get() = "live"
    }

    object LineScreen : FastBetScreenType {
        override val analyticsScreenName: String get() = "line"
    }

    object FavoriteLine : FastBetScreenType {
        override val analyticsScreenName: String get() = "fav"
    }

    object FavoriteLive : FastBetScreenType {
        override val analyticsScreenName: String get() = "fav"
    }

    object LiveFullEventScreen : FastBetScreenType {
        override val analyticsScreenName: String get() = "event_live"
    }

    object LineFullEventScreen : FastBetScreenType {
        override val analyticsScreenName: String get() = "event_line"
    }

    object LiveSearchScreen : FastBetScreenType {
        override val analyticsScreenName: String get() = "other"
    }

    object LineSearchScreen : FastBetScreenType {
        override val analyticsScreenName: String get() = "other"
    }
}
