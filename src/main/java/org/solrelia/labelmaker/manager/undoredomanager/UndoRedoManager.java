/*
 * Keeps two stacks of reversible actions and decides which stack each newly registered action
 * joins. undo and redo raise a flag, then pop and run one callback; if that callback calls
 * registerEvent, the flag sends the new entry to the opposite stack.
 */
package org.solrelia.labelmaker.manager.undoredomanager;

import android.content.Context;

import java.util.Stack;

import org.solrelia.labelmaker.editor.EditingActivity;

public class UndoRedoManager {

    public Stack<UndoRedoCallBack> undoStack = new Stack<UndoRedoCallBack>();
    public Stack<UndoRedoCallBack> redoStack = new Stack<UndoRedoCallBack>();

    public Boolean isUndoPerformed = false;
    public Boolean isRedoPerformed = false;
    public Boolean canUndo=false;
    public Boolean canRedo=false;
    Context context;

    public UndoRedoManager(Context context)
    {
        this.context=context;
    }
    /**
     * A plain edit, with no flag set, goes on the undo stack and empties the redo stack, so redo
     * history is lost after a new change. Either flag is cleared after a single registration.
     */
    public void registerEvent(UndoRedoCallBack callBack)
    {
        if (isUndoPerformed)
        {
            redoStack.push(callBack);
            isUndoPerformed = false;
            isRedoPerformed = false;
        } else if(isRedoPerformed) {
            undoStack.push(callBack);
            isRedoPerformed = false;
            isUndoPerformed = false;
        }
        else {
            undoStack.push(callBack);
            redoStack.clear();
            isUndoPerformed = false;
            isRedoPerformed = false;
        }

        // The context is cast to EditingActivity without a check, so it must be that activity.
        setUndoRedoFlags();
        ((EditingActivity)context).setUndoRedoStates();
    }

    public void undo() {
        // canUndo is computed before the pop, so it describes the old stack until the next
        // registration. On an empty stack both flags are reset, so the next registration counts as
        // a plain edit.
        setUndoRedoFlags();
        isUndoPerformed = true;
        if (undoStack.size() != 0)
            undoStack.pop().performUndoRedo();

        else
        {
            isUndoPerformed = false;
            isRedoPerformed = false;
        }
    }

    public void redo() {
        setUndoRedoFlags();
        isRedoPerformed = true;
        if (redoStack.size() != 0)
            redoStack.pop().performUndoRedo();

        else
        {
            isUndoPerformed = false;
            isRedoPerformed = false;
        }
    }

    public void setUndoRedoFlags() {
        canUndo=!undoStack.empty();
        canRedo=!redoStack.empty();
    }

}
