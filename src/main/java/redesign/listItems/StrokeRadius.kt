/*
 * A closed set of corner-rounding choices for a row in a group.
 */
package redesign.listItems

sealed interface StrokeRadius {
    object NO_RADIUS : StrokeRadius
    object TOP_RADIUS : StrokeRadius
    object BOTTOM_RADIUS : StrokeRadius
    object ALL_RADIUS : StrokeRadius
}
