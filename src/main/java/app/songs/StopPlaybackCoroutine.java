/*
 * Coroutine body that stops the play screen's loop and take, then every sound of the audio
 * handler.
 */
package app.songs;

import kotlinx.coroutines.CoroutineScope;

import app.jaltarex.PlaybackRowHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StopPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerViewModel viewModel;

    public StopPlaybackCoroutine(AudioPlayerViewModel audioPlayerViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopPlaybackCoroutine coroutine = (StopPlaybackCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new StopPlaybackCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        // stop, which also ends recording, runs only while the recorder's playback holder reports
        // playing.
        if (((PlaybackRowHolder) audioPlayerViewModel.recordController.playbackHolder.getValue()).isPlaying) {
            audioPlayerViewModel.stop();
        }
        // Runs in every case, so handler sounds stop even when nothing was playing.
        audioPlayerViewModel.audioManager.stopAll();
        return Unit.INSTANCE;
    }
}
