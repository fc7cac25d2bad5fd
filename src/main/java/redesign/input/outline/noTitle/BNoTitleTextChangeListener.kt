/*
 * Text-change listener typed to the titleless input's BNoTitleOutlineInputState.
 */
package redesign.input.outline.noTitle

import redesign.input.outline.base.IOutlineInputTextChangeListener

interface BNoTitleTextChangeListener : IOutlineInputTextChangeListener<BNoTitleOutlineInputState>
