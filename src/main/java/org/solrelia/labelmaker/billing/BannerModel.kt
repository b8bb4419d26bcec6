/*
 * Pairs an image resource id with its caption text for banners.
 */
package org.solrelia.labelmaker.billing

class BannerModel (val imageId : Int, val text : String) {
}
