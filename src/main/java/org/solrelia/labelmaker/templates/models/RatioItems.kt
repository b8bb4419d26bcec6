/*
 * Holds a pair of untyped values, together with an optional name and an optional Int image value.
 */
package org.solrelia.labelmaker.templates.models

import kotlin.Pair

class RatioItems(
    var pair: Pair<Any, Any>,
    var name: String?,
    var image: Int?)
