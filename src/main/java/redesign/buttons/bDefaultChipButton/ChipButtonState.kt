/*
 * Chip looks come in two colorings, default or active, each shown alone or with an icon:
 * expand-more, expand-less or cross.
 */
package redesign.buttons.bDefaultChipButton

enum class ChipButtonState {
    DEFAULT_STATE,
    DEFAULT_STATE_WITH_EXPAND_MORE_ICON,
    DEFAULT_STATE_WITH_EXPAND_LESS_ICON,
    ACTIVE_STATE,
    ACTIVE_STATE_WITH_CROSS_ICON
}
