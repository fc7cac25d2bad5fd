package bc.modules.features.bl.line.scoreboard

/**
 * Store name passed to the store factory, used to identify this store.
 */
internal const val STORE_NAME = "LineScoreboardStore"
