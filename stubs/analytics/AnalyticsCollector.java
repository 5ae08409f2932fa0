/* Stand-in for the media engine's analytics collector: the handler its work is posted to. */
package analytics;

import util.HandlerWrapper;

public final class AnalyticsCollector {
    public final HandlerWrapper handler;
    public boolean released;

    public AnalyticsCollector(HandlerWrapper handler) {
        this.handler = handler;
    }

    public void release() {
        released = true;
    }
}
