package playback;

/**
 * What the loop player plays on repeat: a loop preset (SoundItem2), a metronome tempo
 * (MetronomeItem) or a device song (SongItem).
 */
public abstract class AudioLoop {
}
