/*
 * Defines the one action that an undo or redo entry runs when it is popped.
 */
package org.solrelia.labelmaker.manager.undoredomanager;

public interface UndoRedoCallBack
{
    public void performUndoRedo();
}
