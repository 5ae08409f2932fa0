/* Stand-in for the media engine's bandwidth meter: the listeners it reports to. */
package bandwidth;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthMeter implements BandwidthSource {
    public final Listeners listeners = new Listeners();

    public static final class Listeners {
        public final CopyOnWriteArrayList<BandwidthListener> items = new CopyOnWriteArrayList<>();
    }
}
