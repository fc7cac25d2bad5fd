package me.tatarka.inject.annotations

/**
 * Marks a function as KmpComponent creator function.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class KmpComponentCreator
