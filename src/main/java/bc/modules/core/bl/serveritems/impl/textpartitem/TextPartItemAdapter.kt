/*
 * Builds the single adapter for text part server items out of four delegates, one for each of the
 * Date, Default, Kf and Timer variants. Each delegate's isCanCreate passes "TextPart" and its own
 * variant name to isContainFieldsWithValues. Its create then reads that variant's own fields.
 */
package bc.modules.core.bl.serveritems.impl.textpartitem

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.createServerItemAdapter
import bc.modules.core.bl.serveritems.impl.textpartitem.delegate.TextPartItemDateDelegate
import bc.modules.core.bl.serveritems.impl.textpartitem.delegate.TextPartItemDefaultDelegate
import bc.modules.core.bl.serveritems.impl.textpartitem.delegate.TextPartItemKfDelegate
import bc.modules.core.bl.serveritems.impl.textpartitem.delegate.TextPartItemTimerDelegate

/**
 * Adding a new text part variant means writing its delegate and listing it here. Otherwise this
 * adapter has no delegate for it.
 */
internal val textPartItemAdapter: ServerItemAdapter<ServerItemDomain.TextPartItem> =
    createServerItemAdapter(
        TextPartItemDateDelegate(),
        TextPartItemDefaultDelegate(),
        TextPartItemKfDelegate(),
        TextPartItemTimerDelegate(),
    )
