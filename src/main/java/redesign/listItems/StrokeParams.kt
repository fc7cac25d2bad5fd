package redesign.listItems

/**
 * Properties for items with [StrokeType.DEFAULT] and [StrokeType.DEFAULT_ONE_SUBTITLE]
 */
interface StrokeParams {
    /**
     * Visibility flags for the optional parts of the row; margins are given in dp.
     */
    val isForwardIconVisible: Boolean
    val isIconVisible: Boolean
    val isValueVisible: Boolean
    val iconMarginEndInDP: Int
    val valueMarginEndInDP: Int
}
