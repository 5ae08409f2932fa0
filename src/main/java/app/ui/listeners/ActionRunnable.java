package app.ui.listeners;

import analytics.AnalyticsCollector;

/**
 * One Runnable whose work is chosen by kind (R8 merged them); kind 15 releases the loop player's
 * analytics collector.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                ((AnalyticsCollector) target).release();
        }
    }
}
