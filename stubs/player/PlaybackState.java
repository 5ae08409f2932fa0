/*
 * Stand-in for the media engine's playback info: the state the app reads (1 idle, 3 ready) and the
 * positions its stop and release code copies. Written from this app's callers.
 */
package player;

public final class PlaybackState {
    public final int playbackState;
    public final boolean playWhenReady;
    public int suppressionReason;
    public boolean offloadSleeping;
    /**
     * A bare Object here, not the library's media period id; loadingPeriodId starts as this same
     * object.
     */
    public Object periodId = new Object();
    public Object loadingPeriodId = periodId;
    public long position;
    public long positionUs;
    public long bufferedPosition;
    public long bufferedDuration;

    public PlaybackState(int playbackState, boolean playWhenReady) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }

    public PlaybackState copyAwake() {
        PlaybackState copy = withPlaybackState(playbackState);
        copy.offloadSleeping = false;
        return copy;
    }

    public PlaybackState withPlaybackState(int state) {
        PlaybackState copy = new PlaybackState(state, playWhenReady);
        copy.suppressionReason = suppressionReason;
        copy.offloadSleeping = offloadSleeping;
        copy.periodId = periodId;
        copy.loadingPeriodId = loadingPeriodId;
        copy.position = position;
        copy.positionUs = positionUs;
        copy.bufferedPosition = bufferedPosition;
        copy.bufferedDuration = bufferedDuration;
        return copy;
    }

    public PlaybackState withLoadingPeriod(Object loadingPeriodId) {
        PlaybackState copy = withPlaybackState(playbackState);
        copy.loadingPeriodId = loadingPeriodId;
        return copy;
    }
}
