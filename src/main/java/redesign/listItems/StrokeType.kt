package redesign.listItems

/**
 * Each constant must differ from all the others, because strokeType() returns the first branch
 * whose value matches, and a duplicate would make the later type unreachable.
 */
const val UPPER_CASE_TITLE_VIEW_TYPE = 1

const val SUB_TITLE_VIEW_TYPE = 2

const val DIVIDER_VIEW_TYPE = 0

const val DEFAULT_VIEW_TYPE = 3

const val ARROW_VIEW_TYPE = 4

const val VALUE_VIEW_TYPE = 5

const val ICON_VIEW_TYPE = 6

const val VALUE_ICON_VIEW_TYPE = 7

const val VALUE_ARROW_VIEW_TYPE = 8

const val ICON_ARROW_VIEW_TYPE = 9

const val SWITCH_VIEW_TYPE = 10

const val ARROW_TWO_SUBTITLES_VIEW_TYPE = 11

const val DEFAULT_ONE_SUBTITLE_TYPE = 12

const val DEFAULT_TWO_SUBTITLES_TYPE = 13

const val SECONDARY_TEXT_BTN_TYPE = 14

/**
 * A new type takes the next free number, 16, together with a matching object in StrokeType and a
 * branch in strokeType().
 */
const val VALUE_TWO_SUBTITLES_VIEW_TYPE = 15

/**
 * Множество всех возможных типов строк
 */
sealed class StrokeType(val viewType: Int) {

    /**
     * The numbers are not in declaration order: DIVIDER is 0, UPPER_CASE_TITLE is 1 and
     * SUBTITLE_TITLE is 2, so code must map through viewType rather than position.
     */
    object DIVIDER : StrokeType(DIVIDER_VIEW_TYPE)

    object UPPER_CASE_TITLE : StrokeType(UPPER_CASE_TITLE_VIEW_TYPE)

    object SUBTITLE_TITLE : StrokeType(SUB_TITLE_VIEW_TYPE)

    // Строка без дополнительных элементов с 1 заголовком
    object DEFAULT : StrokeType(DEFAULT_VIEW_TYPE)

    // Строка с дополнительным элементом в конце: стрелкой
    object ARROW : StrokeType(ARROW_VIEW_TYPE)

    // Строка с дополнительным элементом в конце: значением
    object VALUE : StrokeType(VALUE_VIEW_TYPE)

    // Строка с дополнительным элементом в конце: иконкой
    object ICON : StrokeType(ICON_VIEW_TYPE)

    // Строка с дополнительными элементами в конце: значением и иконкой
    object VALUE_ICON : StrokeType(VALUE_ICON_VIEW_TYPE)

    // Строка с дополнительными элементами в конце: значением и стрелкой
    object VALUE_ARROW : StrokeType(VALUE_ARROW_VIEW_TYPE)

    // Строка с дополнительными элементами в конце: иконкой и стрелкой
    object ICON_ARROW : StrokeType(ICON_ARROW_VIEW_TYPE)

    // Строка-переключатель в конце
    object SWITCH : StrokeType(SWITCH_VIEW_TYPE)

    // Строка с двумя subtitle'ами и стрелкой
    object ARROW_TWO_SUBTITLES : StrokeType(ARROW_TWO_SUBTITLES_VIEW_TYPE)

    // Строка без дополнительных элементов с 1 подзаголовком
    object DEFAULT_ONE_SUBTITLE : StrokeType(DEFAULT_ONE_SUBTITLE_TYPE)

    // Строка без дополнительных элементов с 2 подзаголовками
    object DEFAULT_TWO_SUBTITLES : StrokeType(DEFAULT_TWO_SUBTITLES_TYPE)

    // Строка-кнопка с второстепенным текстом
    object SECONDARY_TEXT_BTN : StrokeType(SECONDARY_TEXT_BTN_TYPE)

    // Строка с двумя subtitle'ами и дополнительным элементом в конце: значением
    object VALUE_TWO_SUBTITLES : StrokeType(VALUE_TWO_SUBTITLES_VIEW_TYPE)
}

/**
 * Возвращает StrokeType по номеру viewType
 */
fun strokeType(viewType: Int): StrokeType =
    if (viewType == StrokeType.SUBTITLE_TITLE.viewType) {
        // Types are matched by comparing viewType values, so the order of these branches only
        // matters if two types share a number.
        StrokeType.SUBTITLE_TITLE
    } else if (viewType == StrokeType.UPPER_CASE_TITLE.viewType) {
        StrokeType.UPPER_CASE_TITLE
    } else if (viewType == StrokeType.DIVIDER.viewType) {
        StrokeType.DIVIDER
    } else if (viewType == StrokeType.DEFAULT.viewType) {
        StrokeType.DEFAULT
    } else if (viewType == StrokeType.ARROW.viewType) {
        StrokeType.ARROW
    } else if (viewType == StrokeType.ARROW_TWO_SUBTITLES.viewType) {
        StrokeType.ARROW_TWO_SUBTITLES
    } else if (viewType == StrokeType.DEFAULT_ONE_SUBTITLE.viewType) {
        StrokeType.DEFAULT_ONE_SUBTITLE
    } else if (viewType == StrokeType.DEFAULT_TWO_SUBTITLES.viewType) {
        StrokeType.DEFAULT_TWO_SUBTITLES
    } else if (viewType == StrokeType.VALUE.viewType) {
        StrokeType.VALUE
    } else if (viewType == StrokeType.ICON.viewType) {
        StrokeType.ICON
    } else if (viewType == StrokeType.VALUE_ICON.viewType) {
        StrokeType.VALUE_ICON
    } else if (viewType == StrokeType.VALUE_ARROW.viewType) {
        StrokeType.VALUE_ARROW
    } else if (viewType == StrokeType.ICON_ARROW.viewType) {
        StrokeType.ICON_ARROW
    } else if (viewType == StrokeType.SWITCH.viewType) {
        StrokeType.SWITCH
    } else if (viewType == StrokeType.SECONDARY_TEXT_BTN.viewType) {
        StrokeType.SECONDARY_TEXT_BTN
    } else if (viewType == StrokeType.VALUE_TWO_SUBTITLES.viewType) {
        StrokeType.VALUE_TWO_SUBTITLES
    } else {
        // Any viewType not listed above ends here, so a new StrokeType subclass must also get its
        // own branch in this chain, or creating its row will throw.
        throw NoSuchElementException(
            "Не найден номер viewtype, который должен быть у каждого StrokeType. " +
                "Если добавляется новый тип строки, его нужно наследовать от StrokeType и указывать уникальное " +
                "занчение для viewType"
        )
    }
