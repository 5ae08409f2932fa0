/* Stand-in for the media engine's event lambda: which player event it reports. */
package events;

public final class EventLambda {
    public final int kind;

    public EventLambda(int kind) {
        this.kind = kind;
    }
}
