/*
 * Text-change listener over BNoTitleOutlineInputState, declared alongside
 * BNoTitleTextChangeListener.
 */
package redesign.input.outline.noTitle

import redesign.input.outline.base.IOutlineInputTextChangeListener

interface INoTitleOutlineInputTextChangeListener : IOutlineInputTextChangeListener<BNoTitleOutlineInputState>
