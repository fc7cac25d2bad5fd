package redesign.chipButtonsFilter

/**
 * Пустота для заполнения начала списка
 */
class LeftEmptySpaceData
