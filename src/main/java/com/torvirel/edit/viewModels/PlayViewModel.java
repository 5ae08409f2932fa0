/*
 * Plays sound requests through AudioManager's SoundPool and records each played request together
 * with the current volume. When a request has a soundId of 0, its sample is loaded after playing.
 * The volume is read from preferences once, at construction. play stops the current stream before
 * starting the new one, while replaceStream starts the new stream first, saves its id, then stops
 * the old one. observeRecords forwards repository record updates to a RecordsHandler that is bound
 * to the caller's lifecycle.
 */
package com.torvirel.edit.viewModels;

import actions.ViewModelAction;

import android.media.SoundPool;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import audio.AudioManager;
import audio.PlayRequest;
import audio.RecordManager;
import audio.SoundLoadListener;

import callbacks.RecordsHandler;

import data.Callback;
import data.FunctionObserver;
import data.Preferences;
import data.SongRepository;

import storage.PreferenceStore;

import y5.i_2;

public final class PlayViewModel extends ViewModel {
    public final AudioManager audioManager;
    public final RecordManager recordManager;
    public final SongRepository repository;
    /**
     * Read from the stored volume preference when the object is built, falling back to 1.0 when
     * none is saved; every later play and record call uses this value.
     */
    public float volume;

    public PlayViewModel(SongRepository repository, AudioManager audioManager, RecordManager recordManager) {
        i_2.f(repository, "repository");
        i_2.f(audioManager, "audioManager");
        i_2.f(recordManager, "recordManager");
        this.repository = repository;
        this.audioManager = audioManager;
        this.recordManager = recordManager;
        Preferences.Companion.getClass();
        this.volume = ((PreferenceStore) Preferences.volume.store).preferences.getFloat((String) Preferences.volume.key, 1.0f);
        repository.updates.observeForever(new FunctionObserver(new ViewModelAction(this, 5), 4));
    }

    public final void loadSound(PlayRequest playRequest) {
        // A request with any nonzero soundId makes this method return without doing anything.
        if (playRequest.soundId == 0) {
            float rate = playRequest.rate;
            float volume = this.volume;
            int resId = playRequest.resId;
            // No sound id yet: load the sample and hand the playback settings to the load listener
            if (com.bumptech.glide.c_2.g) {
                AudioManager audioManager = this.audioManager;
                // A fresh pool replaces the old one before loading. The listener is attached to
                // this new pool before the load starts, so it carries the rate and volume for when
                // loading completes, however soon that is.
                audioManager.soundPool = audioManager.createSoundPool();
                SoundPool soundPool = audioManager.soundPool;
                i_2.c(soundPool);
                soundPool.setOnLoadCompleteListener(new SoundLoadListener(audioManager, rate, volume));
                audioManager.load(resId);
            } else {
                this.audioManager.getClass();
            }
        }
    }

    public final void play(PlayRequest playRequest) {
        AudioManager audioManager = this.audioManager;
        int streamId = audioManager.streamId;
        // soundPool can be null here, and in that case the old stream is not stopped, but playback
        // of the new request still goes ahead.
        SoundPool soundPool = audioManager.soundPool;
        if (soundPool != null) {
            soundPool.stop(streamId);
        }
        // The stream id returned by play is not kept by this method, unlike replaceStream, which
        // stores it in streamId.
        this.audioManager.play(playRequest.soundId, playRequest.rate, this.volume, playRequest.resId);
        this.recordManager.record(playRequest, this.volume);
        // Loading runs after the play and record calls, so a request with soundId 0 is first
        // passed to play and then loaded.
        loadSound(playRequest);
    }

    public final void replaceStream(PlayRequest playRequest) {
        AudioManager audioManager = this.audioManager;
        int newStreamId = audioManager.play(playRequest.soundId, playRequest.rate, this.volume, playRequest.resId);
        // The old id is read only after the new stream has started. The new id is stored before
        // the stop, so a later call stops the newest stream.
        int oldStreamId = audioManager.streamId;
        audioManager.streamId = newStreamId;
        SoundPool soundPool = audioManager.soundPool;
        if (soundPool != null) {
            soundPool.stop(oldStreamId);
        }
        this.recordManager.record(playRequest, this.volume);
        loadSound(playRequest);
    }

    public final void observeRecords(LifecycleOwner owner, Callback callback, x5.a_2 action) {
        i_2.f(owner, "owner");
        // Updates are delivered only while owner's lifecycle is active, and the observer is
        // removed when owner is destroyed.
        this.repository.records.observe(owner, new FunctionObserver(new RecordsHandler(callback, action, this, owner), 4));
    }
}
