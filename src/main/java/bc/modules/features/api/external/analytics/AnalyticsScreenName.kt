/*
 * Closed set of analytics screen identifiers, each returning a fixed screenName string. Every data
 * class variant carries a sportId. Its screenName is declared in the class body, so it stays out
 * of equals, hashCode and toString. For example, Line(1) and Line(2) differ but both report
 * "line".
 */
package bc.modules.features.api.external.analytics

@Suppress("ClassName", "NestedClass")
sealed interface AnalyticsScreenName {
    val screenName: String

    data object Main : AnalyticsScreenName {
        override val screenName: String = "main"
    }

    data class Line(val sportId: Int) : AnalyticsScreenName {
        override val screenName: String = "line"
    }

    data class Live(val sportId: Int) : AnalyticsScreenName {
        override val screenName: String = "live"
    }

    data class Fav(val sportId: Int) : AnalyticsScreenName {
        override val screenName: String = "fav"
    }

    data class Search(val sportId: Int) : AnalyticsScreenName {
        override val screenName: String = "search"
    }

    data class Other(val sportId: Int) : AnalyticsScreenName {
        override val screenName: String = "other"
    }

    /**
     * The companion object is itself an AnalyticsScreenName, so Event can be passed where no
     * sportId is known. Both the companion and each Event(sportId) instance share SCREEN_NAME and
     * report "event".
     */
    data class Event(val sportId: Int) : AnalyticsScreenName {
        companion object : AnalyticsScreenName {
            private const val SCREEN_NAME = "event"

            override val screenName: String = SCREEN_NAME
        }

        override val screenName: String = SCREEN_NAME
    }
}
