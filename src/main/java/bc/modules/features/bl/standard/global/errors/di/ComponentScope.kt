package bc.modules.features.bl.standard.global.errors.di

import me.tatarka.inject.annotations.Scope

/**
 * kotlin-inject scope of this package's components: one instance per component that carries it.
 */
@Scope
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ComponentScope
