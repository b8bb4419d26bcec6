package org.solrelia.labelmaker.editor;

import kotlin.jvm.internal.Ref;

/**
 * Carries its five arguments so the call can run later as a Runnable; run() passes them unchanged,
 * in the same order, to EditingActivity.runLambda51.
 */
public final class EditingActivityExternalSyntheticLambda51 implements Runnable {
    public final Ref.ObjectRef firstRef;
    public final EditingActivity activity;
    public final Ref.ObjectRef secondRef;
    public final int index;
    public final boolean flag;

    public EditingActivityExternalSyntheticLambda51(Ref.ObjectRef objectRef, EditingActivity editingActivity, Ref.ObjectRef objectRef2, int i, boolean z) {
        this.firstRef = objectRef;
        this.activity = editingActivity;
        this.secondRef = objectRef2;
        this.index = i;
        this.flag = z;
    }

    @Override
    public final void run() {
        EditingActivity.runLambda51(firstRef, activity, secondRef, index, flag);
    }
}
