/*
 * Builds each view model a ViewModelProvider asks for, choosing the constructor by the requested
 * class and passing it collaborators read from fields of the App instance, so models that read the
 * same field, such as audioHandler, share one object. Unlisted classes throw
 * IllegalArgumentException.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.drabetor.edit.App;

import app.evvitra.sync.EvviTraViewModel;
import app.songs.AudioPlayerViewModel;
import app.songs.SongListViewModel;
import editing.EditViewModel;

/** Makes the program's view models, each with its collaborators from the Application's singletons. */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final App app;

    public ViewModelFactory(Application application) {
        // Assumes the Application is App; any other type throws ClassCastException when the
        // factory is made.
        this.app = (App) application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModel viewModel;
        // Classes are compared by identity, so a subclass of a listed model also throws.
        if (modelClass == AudioPlayerViewModel.class) {
            viewModel = new AudioPlayerViewModel(app.sessionRepository, app.audioHandler, app.recordingSession);
        } else if (modelClass == SongListViewModel.class) {
            viewModel = new SongListViewModel(app.playMenuDatabase.getSongDao(), app.playMenuDatabase.getRecordDetailDao(), app.recordingSession, app.sessionRepository);
        } else if (modelClass == EvviTraViewModel.class) {
            viewModel = new EvviTraViewModel(app.evviTraRepository);
        } else if (modelClass == EditViewModel.class) {
            viewModel = new EditViewModel(app.volumeRepository, app.audioHandler);
        } else {
            throw new IllegalArgumentException("No view model " + modelClass.getName());
        }
        return modelClass.cast(viewModel);
    }
}
