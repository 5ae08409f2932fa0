/*
 * Builds the app's shared objects once per process and keeps this instance in a static field so
 * other code can reach them. Two Room databases, "drum_sets" and "play_menu", supply the DAOs
 * handed to the recording session and the three repositories, and each start also raises a stored
 * open count.
 */
package com.drabetor.edit;

import android.app.Application;

import androidx.room.Room;

import app.evvitra.sync.EvviTraRepository;
import app.jaltarex.DefaultAudioHandler;
import app.jaltarex.RecordingSession;
import app.prefs.AppPrefs;
import app.volume.VolumeRepository;

import com.drabetor.edit.data.db.AppDatabase;
import com.drabetor.edit.data.db.PlayMenuDatabase;
import data.SessionRepository;

/** The app's Application: the context the app-context names hand out, and the two databases, built once. */
public class App extends Application {
    public static App instance;

    public AppDatabase appDatabase;
    public PlayMenuDatabase playMenuDatabase;
    public DefaultAudioHandler audioHandler;
    public RecordingSession recordingSession;
    public SessionRepository sessionRepository;
    public EvviTraRepository evviTraRepository;
    public VolumeRepository volumeRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is published before any field below is assigned, so code reading those
        // fields during this method finds them still null.
        instance = this;
        // Room's build() does not open the database file; that happens on the first query through
        // a DAO.
        appDatabase = Room.databaseBuilder(this, AppDatabase.class, "drum_sets").build();
        playMenuDatabase = Room.databaseBuilder(this, PlayMenuDatabase.class, "play_menu").build();
        audioHandler = new DefaultAudioHandler(this);
        // The recording session takes the audio handler, so that handler must be built on the line
        // above or null would be passed.
        recordingSession = new RecordingSession(playMenuDatabase.getRecordDetailDao(), audioHandler);
        sessionRepository = new SessionRepository(appDatabase.getCymbalDao(), appDatabase.getEvviTraDao());
        evviTraRepository = new EvviTraRepository(appDatabase.getCymbalDao(), appDatabase.getEvviTraDao());
        volumeRepository = new VolumeRepository(appDatabase, appDatabase.getCymbalDao());
        // Read, add one, write back: a stored count of 3 becomes 4 on each process start.
        AppPrefs.openCount.set(AppPrefs.openCount.get() + 1);
    }
}
