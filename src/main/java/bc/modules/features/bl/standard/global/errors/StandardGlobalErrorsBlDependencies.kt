/*
 * Declares one property through which consumers get the global errors store.
 */
package bc.modules.features.bl.standard.global.errors

public interface StandardGlobalErrorsBlDependencies {

    public val standardGlobalErrorsStore: StandardGlobalErrorsStore
}
