/*
 * Supplies the CompositeMakeBetBinder that the make-bet business layer needs from its host.
 */
package bc.modules.features.composite.bl.makebet

import bc.modules.features.composite.bl.makebet.binder.CompositeMakeBetBinder

interface CompositeMakeBetBlDependencies {
    val compositeMakeBetBinder: CompositeMakeBetBinder
}
