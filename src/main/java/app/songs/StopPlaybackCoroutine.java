package app.songs;

import functions.TwoArgFunction;

import coroutines.CoroutineScope;

import app.jaltarex.PlaybackRowHolder;

import core.UnitValue;

import lambdas.SuspendLambda;

import state.AppState;

/**
 * Stops active playback, then stops every sound of the audio handler.
 */
public final class StopPlaybackCoroutine extends SuspendLambda implements TwoArgFunction {
    public final AudioPlayerViewModel viewModel;

    public StopPlaybackCoroutine(AudioPlayerViewModel audioPlayerViewModel, suspend.Continuation continuation) {
        this.viewModel = audioPlayerViewModel;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopPlaybackCoroutine coroutine = (StopPlaybackCoroutine) create((CoroutineScope) obj, (suspend.Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final suspend.Continuation create(Object obj, suspend.Continuation continuation) {
        return new StopPlaybackCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppState.checkResult(obj);
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        // Stop is called only when the current playback row is active; stopAll runs either way.
        if (((PlaybackRowHolder) audioPlayerViewModel.recordController.playbackHolder.getValue()).active) {
            audioPlayerViewModel.stop();
        }
        audioPlayerViewModel.audioManager.stopAll();
        return UnitValue.INSTANCE;
    }
}
