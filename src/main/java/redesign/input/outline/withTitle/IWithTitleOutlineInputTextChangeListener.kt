/*
 * Another text-change callback type bound to the titled input's state.
 */
package redesign.input.outline.withTitle

import redesign.input.outline.base.IOutlineInputTextChangeListener

interface IWithTitleOutlineInputTextChangeListener : IOutlineInputTextChangeListener<BWithTitleOutlineInputState>
