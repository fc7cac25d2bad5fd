/*
 * Marker interface with no members, used as the bound for GetStringDependencies.
 */
package com.tortavan.modules.celebrity.strings

interface StringsDependencies
