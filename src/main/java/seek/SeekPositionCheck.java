/*
 * Seeker that can also report whether a data position is covered.
 */
package seek;

public abstract class SeekPositionCheck implements Seeker {
    public abstract boolean containsPosition(long dataPosition);
}
