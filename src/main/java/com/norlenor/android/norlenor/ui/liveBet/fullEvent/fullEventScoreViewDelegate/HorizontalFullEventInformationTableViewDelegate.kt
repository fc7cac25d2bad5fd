package com.norlenor.android.norlenor.ui.liveBet.fullEvent.fullEventScoreViewDelegate

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

/**
 * Горизонтальная реализация вывода информации о событии.
 */
class HorizontalFullEventInformationTableViewDelegate(
    curItem: () -> LineResultsEventsDataObject?,
    sportId: Long?,
    isShow: () -> Boolean,
    typeSb: Int?
) : IFullEventInformationTableViewDelegate(curItem, sportId, isShow, typeSb)
