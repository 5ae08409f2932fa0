package app.jaltarex;

import com.drabetor.edit.audio.AudioHandler;

/**
 * The player of a saved take: whether it is playing and the thread that plays it
 * (PlaybackTask), over the kit's audio handler.
 */
public final class PlaybackRowHolder {
    public final AudioHandler audioHandler;
    /**
     * volatile, so a change made on one thread is seen by the playing thread.
     */
    public volatile boolean isPlaying;
    public Thread thread;

    public PlaybackRowHolder(AudioHandler audioHandler) {
        this.audioHandler = audioHandler;
    }

    public final void stopAll() {
        audioHandler.stopAll();
    }

    /**
     * Runs when the playing thread ends, whether the take played to its end or was stopped.
     */
    public final void finish() {
        // Clears both the holder's flag and the handler's, so neither reports playing afterwards.
        isPlaying = false;
        audioHandler.setPlaying(false);
    }
}
