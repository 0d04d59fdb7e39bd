/*
 * Holds the view list snapshot from a ScanTask and, when run later, passes it to that task's
 * scanner for processing.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

import java.util.List;

final class ScanFollowUp extends Task {
    private List<View> views;
    private ScanTask task;

    ScanFollowUp(ScanTask scanTask, List<View> list) {
        super();
        this.task = scanTask;
        this.views = list;
    }

    @Override
    public final void run() {
        this.task.scanner.processViews(this.views);
    }
}
