/*
 * Text-change callback typed to the titled input's state.
 */
package redesign.input.outline.withTitle

import redesign.input.outline.base.IOutlineInputTextChangeListener

interface BWithTitleTextChangeListener : IOutlineInputTextChangeListener<BWithTitleOutlineInputState>
