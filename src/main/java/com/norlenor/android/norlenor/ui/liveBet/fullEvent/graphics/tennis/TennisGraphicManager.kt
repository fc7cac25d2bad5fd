package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.tennis

import com.norlenor.android.norlenor.R

/**
 * Index order matters: COURT_COLOR is read by the same position, so add or reorder entries in both
 * lists together.
 */
val COURT_TYPES = arrayListOf(
    "hard",
    "indoor hard",
    "clay",
    "indoor clay",
    "carpet",
    "indoor carpet",
    "grass"
)

// Colors by index, matching COURT_TYPES
val COURT_COLOR = arrayListOf(
    R.color.colorPrimary,
    R.color.colorPrimary,
    R.color.graphic_tennis_clay,
    R.color.graphic_tennis_clay,
    R.color.graphic_tennis_carpet,
    R.color.graphic_tennis_carpet,
    R.color.graphic_tennis_grass
)
