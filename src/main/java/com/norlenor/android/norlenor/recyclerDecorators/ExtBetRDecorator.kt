package com.norlenor.android.norlenor.recyclerDecorators

/**
 * The redesigned event rows space their bet rows the same way, with a wider gap.
 */
class ExtBetRDecorator : ExtBetDecorator(gapInDp = 8F)
