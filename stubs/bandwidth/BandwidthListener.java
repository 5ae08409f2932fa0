/* Stand-in for a bandwidth meter's listener entry: who owns it and whether it was released. */
package bandwidth;

public final class BandwidthListener {
    public final Object owner;
    public boolean released;

    public BandwidthListener(Object owner) {
        this.owner = owner;
    }
}
