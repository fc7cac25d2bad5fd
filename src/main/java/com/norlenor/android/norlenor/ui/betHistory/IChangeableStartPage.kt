package com.norlenor.android.norlenor.ui.betHistory

/**
 * Implementations decide the start page from the current and summary tabs' loaded state.
 */
interface IChangeableStartPage {
    /*Флаг, сигнализирующий о том, что тип стартовой
    страницы (текущие/сводка) был изменен.*/
    fun isStartPageChangedOrNotNeedIt(): Boolean

    /**
     * Setting true marks the start page as already switched or not needing a switch.
     */
    fun setStartPageChangedOrNotNeedIt(startPageChangedOrNotNeedIt: Boolean)

    /*Можно ли считать, что вкладка текущих ставок была
    загружена и является пустой?*/
    fun isCurrentBetsUploadedAndEmpty(): Boolean

    /*Можно ли считать, что вкладка сводка ставок была
    загружена и является НЕ пустой?*/
    fun isSummaryBetsUploadedAndNotEmpty(): Boolean

    /*Изменить дефолтную стартовую страницу на главную
    или сводку в зависимости от наличия данных на
    текущей.*/
    fun changeStartPage()
}
