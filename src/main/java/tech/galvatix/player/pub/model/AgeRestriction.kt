package tech.galvatix.player.pub.model

/**
 * Возрастное ограничение контента и время, на которое показывается окно с предупреждением.
 *
 * @param type тип ограничения контента по возрасту, [AgeRestrictionType].
 * @param timeSec время, через которое скрывается окно с предупреждением, измеряется в секундах, по умолчанию 8.
 */
@Suppress("EXPOSED_PROPERTY_TYPE")
data class AgeRestriction(
    val type: @AgeRestrictionType String,
    val timeSec: Int = 8
)
