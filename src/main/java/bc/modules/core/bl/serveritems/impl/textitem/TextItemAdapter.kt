/*
 * Assembles the adapter that turns server JSON into any of five TextItem kinds: composable,
 * default, kf, timer and date. Each delegate is built once as a private value and handed to
 * createServerItemAdapter. The composable one also gets textPartItemAdapter so it can parse its
 * nested blocks.
 */
package bc.modules.core.bl.serveritems.impl.textitem

import bc.modules.core.bl.serveritems.api.domain.ServerItemAdapter
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.core.bl.serveritems.impl.createServerItemAdapter
import bc.modules.core.bl.serveritems.impl.textitem.delegates.TextItemComposableDelegate
import bc.modules.core.bl.serveritems.impl.textitem.delegates.TextItemDateDelegate
import bc.modules.core.bl.serveritems.impl.textitem.delegates.TextItemDefaultDelegate
import bc.modules.core.bl.serveritems.impl.textitem.delegates.TextItemKfDelegate
import bc.modules.core.bl.serveritems.impl.textitem.delegates.TextItemTimerDelegate
import bc.modules.core.bl.serveritems.impl.textpartitem.textPartItemAdapter

private val textItemComposableDelegate = TextItemComposableDelegate(
    textPartItemFactoryAdapter = textPartItemAdapter,
)
private val textItemDefaultDelegate = TextItemDefaultDelegate()
private val textItemKfDelegate = TextItemKfDelegate()
private val textItemTimerDelegate = TextItemTimerDelegate()
private val textItemDateDelegate = TextItemDateDelegate()

/**
 * Every delegate must be listed here, because a delegate left out means this adapter is never
 * given that subtype's parser.
 */
val textItemAdapter: ServerItemAdapter<ServerItemDomain.TextItem> = createServerItemAdapter(
    textItemComposableDelegate,
    textItemDefaultDelegate,
    textItemKfDelegate,
    textItemTimerDelegate,
    textItemDateDelegate,
)
