/*
 * Holds a layer's visibility and lock flags; isLock is false unless a value is passed.
 */
package org.solrelia.labelmaker.templates.models

class LayerModel(var visibility: Boolean, var isLock: Boolean = false) {
}
