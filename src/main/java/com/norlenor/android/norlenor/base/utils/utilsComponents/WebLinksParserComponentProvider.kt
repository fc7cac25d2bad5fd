/*
 * Lets callers obtain a WebLinksParserComponent without knowing its parent component.
 */
package com.norlenor.android.norlenor.base.utils.utilsComponents

interface WebLinksParserComponentProvider {
	fun provideWebLinksParserComponent(): WebLinksParserComponent
}
