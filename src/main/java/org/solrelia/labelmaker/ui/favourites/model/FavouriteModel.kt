/*
 * Read-only holder for an optional thumbnail URL and category, two integer indices and an untyped
 * tag.
 */
package org.solrelia.labelmaker.ui.favourites.model

import org.solrelia.labelmaker.templates.models.TemplateCategory

class FavouriteModel (val thumb_url: String?, val category: TemplateCategory?, val category_position: Int, val catIndex: Int, val iconTag:Any)
