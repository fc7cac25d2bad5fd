/*
 * Direction of the latest Kf change, either Up or Down.
 */
package com.pelrora.line.impl.presentation.ui

enum class LatestChangingKfStateUiModel {
    Up, Down
}
