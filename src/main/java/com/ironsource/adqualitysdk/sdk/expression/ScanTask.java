/*
 * Runs one scan pass: collects matching views under the given view, or across the activity when
 * the view is null, into the scanner's shared list, then processes a copy either now or, when
 * lazyLoad is set, through a later ScanFollowUp.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ScanTask extends Task {
    final WebViewScanner scanner;
    private Activity activity;
    private View view;

    ScanTask(WebViewScanner webViewScanner, Activity activity, View view) {
        super();
        this.scanner = webViewScanner;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // The list is shared across runs, so clearing it first keeps earlier results out of this
        // scan.
        this.scanner.collected.clear();
        WebViewScanner.collectViews(this.activity, this.view, this.scanner.webViewClass, this.scanner.config.logEnabled, this.scanner.config.excludedIds, this.scanner.config.excludedPackages, this.scanner.collected);
        if (ViewCollector.shouldCollect(this.view, this.scanner.webViewClass, null, this.scanner.config.excludedIds, this.scanner.config.excludedPackages)) {
            this.scanner.collected.add(this.view);
        }
        // Copied so that a later run clearing the shared list cannot alter deferred work.
        ArrayList arrayList = new ArrayList(this.scanner.collected);
        if (this.scanner.config.lazyLoad) {
            TaskRunner.postLater(new ScanFollowUp(this, arrayList));
        } else {
            this.scanner.processViews(arrayList);
        }
    }
}
