/*
 * Kotlin Function0 task whose job is chosen by type. Type 0 loads a list of sounds into an
 * AudioHandler, and any other type plays a PlaybackSchedule through a PlaybackRowHolder. invoke
 * casts first and second according to type, so the constructor must receive objects that match
 * that type.
 */
package app.jaltarex;

import com.drabetor.edit.audio.AudioHandler;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackTask implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public PlaybackTask(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                {
                    ArrayList list = (ArrayList) this.second;
                    AudioHandler.loadSounds((AudioHandler) this.first, list);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlaybackRowHolder holder = (PlaybackRowHolder) this.first;
                    PlaybackSchedule schedule = (PlaybackSchedule) this.second;
                    // Priority 10 equals Thread.MAX_PRIORITY.
                    Thread.currentThread().setPriority(10);
                    holder.audioHandler.setPlaying(true);
                    // Set before the loop. Clearing isPlaying from another thread stops playback.
                    holder.isPlaying = true;
                    try {
                        // Busy-wait until each scheduled event is due, then fire it
                        while (holder.isPlaying && !Thread.interrupted()) {
                            // schedule.index is the next event to fire and advances only here, so
                            // a schedule is consumed once. Events fire strictly in index order,
                            // and startTimes must share the System.nanoTime time base.
                            // Thread.interrupted also clears the interrupt flag when it ends the
                            // loop.
                            int index = schedule.index;
                            if (index >= schedule.size) {
                                break;
                            }
                            long time = schedule.startTimes[index];
                            // At most one event fires per pass, so if three events are already due
                            // they fire on three consecutive passes.
                            if (System.nanoTime() >= time) {
                                int soundId = schedule.soundIndices[index];
                                // A negative sound index is a silent slot: nothing plays, but the
                                // index still advances.
                                if (soundId >= 0) {
                                    float volume = schedule.volumes[index];
                                    float rate = schedule.pitches[index];
                                    schedule.actions[index].play(soundId, volume, rate);
                                }
                                schedule.index++;
                            }
                            Thread.yield();
                        }
                    } finally {
                        // finish runs however the loop ends: stop flag, interrupt, end of
                        // schedule, or an exception thrown by play.
                        holder.finish();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
