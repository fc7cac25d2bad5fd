/*
 * Three fixed tags, KF1 to KF3, that label PayloadData groups.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters

enum class PayloadType {
    KF1, KF2, KF3
}
