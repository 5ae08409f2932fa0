package com.drabetor.edit.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashSet;
import java.util.List;

import app.jaltarex.SoundItem;
import app.jaltarex.SoundLibrary;
import app.model.cymbals.SoundAsset;
import app.records.RecordDetail;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Plays the kit's samples. Each sample file in assets/ is loaded once into a slot of a SoundPool,
 * and a sound is played by its slot index with its volume and rate.
 */
public class AudioHandler {
    public final Context context;
    public CoroutineScope appScope;
    public Job loadJob;
    public SoundPool soundPool;
    public boolean playing;

    /**
     * The sample files in slot order: a file's position here is its slot index.
     */
    public final LinkedHashSet<String> loadedSounds = new LinkedHashSet<>();

    // Slot index to SoundPool sound id, and slot index to the stream it last played.
    public final SparseIntArray soundIds = new SparseIntArray();
    public final SparseIntArray streams = new SparseIntArray();
    public int openHatStream;

    public AudioHandler(Context context) {
        // The application context keeps a long-lived handler from holding an activity.
        this.context = context.getApplicationContext();
        // The SupervisorJob has no parent, so one failed child does not cancel the other loads.
        this.appScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    }

    /**
     * Gives each sound of the kit a slot, loading the files not loaded yet, and hands its slot,
     * volume and pitch to the library's sound of the same name.
     */
    public static void loadSounds(AudioHandler handler, List<SoundAsset> sounds) {
        for (SoundAsset asset : sounds) {
            SoundItem sound = SoundLibrary.getSound(asset.soundName);
            // slotOf loads a file the first time it sees the file, so this loop may read assets
            // and write to the cache folder.
            sound.index = handler.slotOf(asset.assetName);
            sound.volume = asset.volume;
            sound.pitch = asset.pitch;
        }
    }

    /**
     * Runs once the kit's sounds are loaded; nothing more is needed then.
     */
    public static Object createLazyValue(AudioHandler handler) {
        // Only completion matters here; the value is Unit.
        return Unit.INSTANCE;
    }

    /**
     * Loads the sample of a recorded beat, so a take can play sounds that the kit on screen lacks.
     */
    public final void preload(RecordDetail record) {
        slotOf(record.assetName);
    }

    private synchronized int slotOf(String fileName) {
        // Walks the set in insertion order, so the cost grows with the number of loaded files.
        int slot = CollectionsKt.indexOf(loadedSounds, fileName);
        if (slot == -1) {
            // The next slot is the set's size. With files a and b loaded, a new c gets slot 2,
            // which is its position once added.
            slot = loadedSounds.size();
            // Loaded before it is added, so if loading throws the name is not recorded and a later
            // call retries with the same slot.
            loadSound(slot, fileName);
            loadedSounds.add(fileName);
        }
        return slot;
    }

    /**
     * Loads an asset's sample into a slot. The pool reads files, so the asset is copied to the
     * cache folder first.
     */
    public final synchronized void loadSound(int index, String fileName) {
        if (soundPool == null) {
            // Created on first load and again after release(). If more than 16 streams would play,
            // the pool stops one to make room.
            soundPool = new SoundPool.Builder().setMaxStreams(16).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
        }
        File file = new File(context.getCacheDir(), fileName);
        // The copy is made once; later loads and later runs reuse the cached file.
        if (!file.exists()) {
            try (InputStream input = context.getAssets().open(fileName)) {
                FilesKt.writeBytes(file, ByteStreamsKt.readBytes(input));
            } catch (IOException e) {
                // The slot is left without a sound id, so play() on it plays nothing.
                throw new UncheckedIOException(e);
            }
        }
        // load returns at once, so the sample may not be ready for the first play.
        soundIds.put(index, soundPool.load(file.getPath(), 1));
    }

    public final synchronized void play(int index, float volume, float rate) {
        // An unloaded slot reads sound id 0 and plays nothing. The stored stream is 0 when play
        // fails. The 0 loop count plays the sample once.
        streams.put(index, soundPool.play(soundIds.get(index), volume, volume, 1, 0, rate));
    }

    public final synchronized void playOpenHat(int index, float volume, float rate) {
        play(index, volume, rate);
        // Remembered so the next closed hi-hat can cut it off. Only the latest open hi-hat is
        // tracked.
        openHatStream = streams.get(index);
    }

    /**
     * A closing hi-hat cuts off the open one still ringing.
     */
    public final synchronized void playCloseHat(int index, float volume, float rate) {
        // Stopping stream 0, or a stream that has already ended, does nothing.
        soundPool.stop(openHatStream);
        play(index, volume, rate);
    }

    /**
     * Changes the volume of the sound of a slot that is playing now.
     */
    public final synchronized void setVolume(int index, float volume) {
        // Uses the slot's last stream; if that stream has ended, the call has no effect.
        soundPool.setVolume(streams.get(index), volume, volume);
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public final synchronized void stopAll() {
        for (int i = 0; i < streams.size(); i++) {
            // Only each slot's last stream is known, so this stops one stream per slot.
            soundPool.stop(streams.valueAt(i));
        }
        streams.clear();
    }

    /**
     * Frees the pool and its samples; loading a sound again starts a new pool.
     */
    public final synchronized void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        // Slots and sound ids only mean something in the pool that loaded them. The indexes
        // loadSounds gave to library sounds stay stale until it runs again.
        loadedSounds.clear();
        soundIds.clear();
        streams.clear();
    }
}
