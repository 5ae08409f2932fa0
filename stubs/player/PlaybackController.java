/* Stand-in for the media library's speed control: sets the loop player's playback speed. */
package player;

import android.media.MediaPlayer;

import state.AppState;

public final class PlaybackController {
    private PlaybackController() {
    }

    public static void setSpeed(float speed) {
        AudioPlayer player = AppState.player;
        MediaPlayer mediaPlayer = player != null ? player.engine.mediaPlayer : null;
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }
}
