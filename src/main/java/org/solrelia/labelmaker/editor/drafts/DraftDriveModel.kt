/*
 * Describes a stored draft; lastModiFiedTime defaults to construction time in epoch milliseconds.
 */
package org.solrelia.labelmaker.editor.drafts

class  DraftDriveModel{

    var draftId:String = ""
    var isCompleted: Boolean = false
    var lastModiFiedTime:Long = System.currentTimeMillis()
    var fileName:String = "draft"
}
