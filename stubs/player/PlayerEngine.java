/*
 * Stand-in for the media engine inside AudioPlayer: the fields the app's stop and release code
 * touches, and the playing itself through Android's MediaPlayer. Written from this app's callers.
 */
package player;

import android.content.Context;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import analytics.AnalyticsCollector;
import bandwidth.BandwidthMeter;
import bandwidth.BandwidthSource;
import util.HandlerWrapper;

public final class PlayerEngine {
    public final Context context;
    public MediaPlayer mediaPlayer;
    public float volume = 1.0f;
    public PlaybackState playbackInfo = new PlaybackState(1, false);
    public PlaybackState timeline = playbackInfo;
    public final AudioFocusManager focusManager = new AudioFocusManager();
    public final InternalPlayer internalPlayer = new InternalPlayer();
    public final ListenerSet listeners = new ListenerSet();
    public final HandlerWrapper playbackHandler = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final HandlerWrapper eventBus = new HandlerWrapper(new Handler(Looper.getMainLooper()));
    public final AnalyticsCollector analytics = new AnalyticsCollector(new HandlerWrapper(new Handler(Looper.getMainLooper())));
    public final BandwidthSource bandwidthMeter = new BandwidthMeter();
    public final Object wakeLock = new Object();
    public final Object wifiLock = new Object();
    public final NoisyManager noisyManager = new NoisyManager();
    public final ConditionVariable releaseSignal = new ConditionVariable();
    public AudioTrack keepAliveTrack;
    public Surface ownedSurface;
    public Object listener;

    public PlayerEngine(Context context) {
        this.context = context;
    }

    void play(Uri uri) {
        internalPlayer.release();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
            player.setLooping(true);
            // Blocks until ready, unlike ExoPlayer's background prepare; an IOException leaves the
            // state idle (1).
            player.prepare();
        } catch (IOException e) {
            player.release();
            playbackInfo = playbackInfo.withPlaybackState(1);
            return;
        }
        player.setVolume(volume, volume);
        player.start();
        mediaPlayer = player;
        playbackInfo = new PlaybackState(3, true);
        timeline = playbackInfo;
    }

    void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * Checks nothing, unlike ExoPlayer, which checks the calling thread.
     */
    public void verifyThread() {
    }

    public boolean getPlayWhenReady() {
        return playbackInfo.playWhenReady;
    }

    public boolean playWhenReady() {
        return playbackInfo.playWhenReady;
    }

    public long getPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Stops playing; the player is idle until it plays again. */
    public void stopWithError(Object error) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        playbackInfo = playbackInfo.withPlaybackState(1);
    }

    public void stopInternal(Object error) {
        stopWithError(error);
    }

    /** Drops the media the player held. */
    public void clear() {
        internalPlayer.release();
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }

    /** The player thread's part: frees the MediaPlayer; true once it is released. */
    public final class InternalPlayer {
        /**
         * Always true, unlike the library's internal release, which reports false when the
         * playback thread fails to stop in time.
         */
        public boolean release() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            return true;
        }
    }

    /** Listeners of the player's events. */
    public static final class ListenerSet {
        public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

        /**
         * Sends nothing, unlike the library's ListenerSet, which delivers the event to each
         * listener.
         */
        public void sendEvent(int event, Object payload) {
        }

        public void release() {
            listeners.clear();
        }
    }

    /** Pauses playback when headphones are unplugged, while enabled. */
    public static final class NoisyManager {
        public boolean enabled;

        public void disable() {
            enabled = false;
        }
    }
}
