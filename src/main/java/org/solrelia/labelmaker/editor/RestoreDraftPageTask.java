package org.solrelia.labelmaker.editor;

import kotlin.jvm.internal.Ref;

/**
 * Carries its five arguments so the call can run later as a Runnable; run() passes them unchanged,
 * in the same order, to EditingActivity.restoreDraftPage.
 */
public final class RestoreDraftPageTask implements Runnable {
    public final Ref.ObjectRef pagesRef;
    public final EditingActivity activity;
    public final Ref.ObjectRef containerRef;
    public final int index;
    public final boolean back;

    public RestoreDraftPageTask(Ref.ObjectRef pagesRef, EditingActivity activity, Ref.ObjectRef containerRef, int index, boolean back) {
        this.pagesRef = pagesRef;
        this.activity = activity;
        this.containerRef = containerRef;
        this.index = index;
        this.back = back;
    }

    @Override
    public final void run() {
        EditingActivity.restoreDraftPage(pagesRef, activity, containerRef, index, back);
    }
}
