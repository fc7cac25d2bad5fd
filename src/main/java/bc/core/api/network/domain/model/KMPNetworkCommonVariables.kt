package bc.core.api.network.domain.model

/**
 * - appVersionName — Версия приложения отображаемая пользователю в плоскую строку вида 3.11.3
 * - appVersionInt — Версия приложения в виде целого числа, записанного строкой
 */
class KMPNetworkCommonVariables(
    val appVersionName: String,
    val appVersionInt: String,
)
