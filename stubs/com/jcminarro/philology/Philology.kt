// Stand-in for Philology (com.jcminarro:Philology), which is not served on Maven Central. Only the
// members this project calls, written from its callers: string resources are looked up in the
// repository of the current locale first, and inflated views get their texts from it.
package com.jcminarro.philology

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.Toolbar
import com.jcminarro.philology.transformer.NoneViewTransformer
import com.jcminarro.philology.transformer.SupportToolbarViewTransformer
import com.jcminarro.philology.transformer.TextViewTransformer
import com.jcminarro.philology.transformer.ToolbarViewTransformer
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import java.util.Locale

interface PhilologyRepository {
    fun getText(key: String): CharSequence?

    fun getPlural(key: String, quantityString: String): CharSequence?

    fun getTextArray(key: String): Array<CharSequence>?
}

interface PhilologyRepositoryFactory {
    fun getPhilologyRepository(locale: Locale): PhilologyRepository?
}

interface ViewTransformer {
    fun reword(view: View, attributeSet: AttributeSet): View
}

object Philology {
    private var factory: PhilologyRepositoryFactory? = null

    fun init(factory: PhilologyRepositoryFactory) {
        this.factory = factory
    }

    /** A context whose string resources come from the repository when it has them. */
    fun wrap(context: Context): Context = PhilologyContextWrapper(context)

    internal fun repository(resources: Resources): PhilologyRepository? =
        factory?.getPhilologyRepository(resources.configuration.locales[0])

    private class PhilologyContextWrapper(base: Context) : ContextWrapper(base) {
        private val philologyResources by lazy { PhilologyResources(base.resources) }

        override fun getResources(): Resources = philologyResources
    }
}

@Suppress("DEPRECATION")
private class PhilologyResources(private val base: Resources) :
    Resources(base.assets, base.displayMetrics, base.configuration) {

    private fun key(id: Int): String = base.getResourceEntryName(id)

    override fun getText(id: Int): CharSequence =
        Philology.repository(base)?.getText(key(id)) ?: base.getText(id)

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        val quantityString = base.getQuantityText(id, quantity)
        return Philology.repository(base)?.getPlural(key(id), quantityString.toString()) ?: quantityString
    }

    override fun getTextArray(id: Int): Array<CharSequence> =
        Philology.repository(base)?.getTextArray(key(id)) ?: base.getTextArray(id)
}

/** ViewPump interceptor that rewords each inflated view from its XML text attributes. */
object PhilologyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view ?: return result
        val attrs = result.attrs ?: return result
        val transformer = when (view) {
            is androidx.appcompat.widget.Toolbar -> SupportToolbarViewTransformer
            is Toolbar -> ToolbarViewTransformer
            is TextView -> TextViewTransformer
            else -> NoneViewTransformer
        }
        return result.toBuilder().view(transformer.reword(view, attrs)).build()
    }
}
