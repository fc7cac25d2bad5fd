/*
 * Radius choices for a server item: NO_RADIUS, TOP, BOTTOM, ALL.
 */
package bc.modules.core.bl.serveritems.api.domain.models

enum class ServerItemRadius {
    NO_RADIUS,TOP, BOTTOM, ALL
}
