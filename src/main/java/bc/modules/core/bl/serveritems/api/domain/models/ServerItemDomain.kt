/*
 * Immutable data classes under one sealed root model text, text fragments, icons, actions and
 * cells. Cells are built from text items, and icon cells also hold an icon; composable text is
 * built from fragments. Because every branch is sealed, a `when` over any branch can be exhaustive
 * without an else.
 */
package bc.modules.core.bl.serveritems.api.domain.models

sealed interface ServerItemDomain {
    sealed interface TextItem: ServerItemDomain {
        data class Default(
            val text: String,
        ): TextItem

        data class Kf(
            val kf: Double,
        ): TextItem

        data class Date(
            val timestamp: Long,
            val format: String,
        ): TextItem

        data class Timer(
            val timestamp: Long,
            val format: String,
        ): TextItem

        /**
         * Its blocks are TextPartItem, which has no Composable variant, so composable text cannot
         * nest.
         */
        data class Composable(
            val blocks: List<TextPartItem>,
        ): TextItem
    }

    /**
     * Mirrors the TextItem variants except Composable, with equal fields.
     */
    sealed interface TextPartItem: ServerItemDomain {
        data class Default(
            val text: String,
        ): TextPartItem

        data class Kf(
            val kf: Double,
        ): TextPartItem

        data class Date(
            val timestamp: Long,
            val format: String,
        ): TextPartItem

        data class Timer(
            val timestamp: Long,
            val format: String,
        ): TextPartItem
    }

    sealed interface IconItem: ServerItemDomain {
        /**
         * Both the light and dark strings are required.
         */
        data class Link(
            val light: String,
            val dark: String,
        ): IconItem
    }

    sealed interface ActionItem: ServerItemDomain {
        /**
         * The text is nullable, so this action may carry no text.
         */
        data class GoToLiveChat(
            val text: String?,
        ): ActionItem

        data class OpenDeepLink(
            val deepLink: String,
        ): ActionItem
    }

    sealed interface CellItem: ServerItemDomain {
        /**
         * Default and Arrow have identical fields and are told apart only by type; Icon and
         * IconArrow add a required icon.
         */
        data class Default(
            val text: TextItem,
            val subtitleTop: TextItem?,
            val subtitleBottom: TextItem?,
        ): CellItem

        data class Icon(
            val text: TextItem,
            val subtitleTop: TextItem?,
            val subtitleBottom: TextItem?,
            val icon: IconItem,
        ): CellItem

        data class Arrow(
            val text: TextItem,
            val subtitleTop: TextItem?,
            val subtitleBottom: TextItem?,
        ): CellItem

        data class IconArrow(
            val text: TextItem,
            val subtitleTop: TextItem?,
            val subtitleBottom: TextItem?,
            val icon: IconItem,
        ): CellItem
    }
}
