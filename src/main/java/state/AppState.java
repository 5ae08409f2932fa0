package state;

import android.content.Context;
import android.net.Uri;

import app.core.AppContext;
import app.events.AppEvents;
import app.jaltarex.MetronomeItem;
import app.jaltarex.SongItem;
import app.jaltarex.SongSelectedEvent;
import app.jaltarex.SoundPreset;
import app.jaltarex.SoundPresetEvent;
import app.jaltarex.TempoPresetEvent;
import loops.AudioLoop;
import player.AudioPlayer;

/**
 * The loop player: one player for the loop presets, the metronome tempos and the device songs,
 * the loop it plays, and the metronome volume.
 */
public class AppState {
    public static AudioPlayer player;
    public static AudioLoop loop;
    /**
     * Only MetronomeItem loops play at this volume; every other loop plays at 1.0.
     */
    public static float volume = 1.0f;

    public static boolean hasLoop() {
        return loop != null;
    }

    /**
     * Plays the loop on repeat from its start; a metronome plays at the metronome volume.
     */
    public static void setLoop(AudioLoop audioLoop) {
        loop = audioLoop;
        Context context = AppContext.get();
        // Created on the first loop, then reused for every later one.
        if (player == null) {
            player = new AudioPlayer(context);
        }
        // Set before play, so the new loop starts at its own volume.
        player.setVolume(audioLoop instanceof MetronomeItem ? volume : 1.0f);
        Uri uri;
        if (audioLoop instanceof SongItem) {
            uri = Uri.parse(((SongItem) audioLoop).songPath);
        } else {
            // Anything that is neither SongItem nor MetronomeItem is cast to SoundPreset. Another
            // type throws ClassCastException, and null throws NullPointerException after loop is
            // already set.
            int res = audioLoop instanceof MetronomeItem ? ((MetronomeItem) audioLoop).res : ((SoundPreset) audioLoop).res;
            uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + res);
        }
        player.play(uri);
    }

    /**
     * Starts the loop picked in the play menu (AppEvents) since the play screen last resumed.
     */
    public final void refresh() {
        // Any other event, or none, leaves the current loop as it is.
        Object event = AppEvents.take();
        if (event instanceof SoundPresetEvent) {
            setLoop(new SoundPreset(((SoundPresetEvent) event).res));
        } else if (event instanceof TempoPresetEvent) {
            setLoop(new MetronomeItem(((TempoPresetEvent) event).res));
        } else if (event instanceof SongSelectedEvent) {
            setLoop(new SongItem(((SongSelectedEvent) event).songPath));
        }
    }
}
