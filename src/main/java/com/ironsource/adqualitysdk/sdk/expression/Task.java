package com.ironsource.adqualitysdk.sdk.expression;

// The base of every task that TaskExecutor or TaskRunner runs.
abstract class Task {

    public abstract void run() throws Exception;

    // Runs the task; what it throws goes to ErrorReporter.
    final void runReporting() {
        try {
            run();
        } catch (Throwable error) {
            ErrorReporter.reportError(Logger.TAG, getClass().getName(), error, false);
        }
    }
}
