package app.jaltarex;

import functions.NoteEvent;

/**
 * The beats of a take in play order: when each is due (System.nanoTime), its sound slot, volume,
 * rate and the call that plays it, and the index of the next beat to play.
 */
public final class PlaybackSchedule {
    /**
     * Parallel arrays: position i in each describes the same beat.
     */
    public int index;
    public int size;
    public long[] startTimes;
    public int[] soundIndices;
    public float[] volumes;
    public float[] pitches;
    public NoteEvent[] actions;
}
