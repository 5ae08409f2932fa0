/*
 * Runs the six actions of the play options menu: there is one instance per button, and the index
 * given at construction picks the branch that invoke takes on each click. Every branch casts the
 * dialog's host to PlayActivity and reads or changes shared static state (the player and loop in
 * AppState, the status in AdsManager, the value in d_2.h) before dismissing the owning dialog. The
 * play-menu and volume actions act at once when the player is playing, when the ads status reports
 * loaded, or when d_2.h is null. Otherwise they show what d_2.h holds and register a callback
 * instead of acting directly.
 */
package app.edit.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.drabetor.edit.R;
import com.drabetor.edit.ui.PlayActivity;
import com.drabetor.edit.ui.PlayMenuActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.jaltarex.MetronomeItem;
import app.jaltarex.RecordingSession;
import player.AudioPlayer;
import app.promo.PromoDialogFragment;
import app.songs.AudioPlayerViewModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coroutines.Builders;
import app.util.Messages;
import helpers.DialogHelper;

/**
 * invoke always returns Unit.INSTANCE and casts obj to Button in every branch, so passing any
 * other type throws ClassCastException.
 */
public final class PlayButtonHandler implements Function1 {
    /**
     * Fixed at construction. Values 0 to 4 choose a specific action, and any other value falls to
     * the default branch, which opens the promo dialog.
     */
    public final int caseIndex;
    /**
     * Dialog whose host must be a PlayActivity. Every branch ends by dismissing it, including the
     * branch that only shows a message.
     */
    public final PlayOptionsDialog owner;

    public PlayButtonHandler(PlayOptionsDialog playOptionsDialog, int index) {
        this.caseIndex = index;
        this.owner = playOptionsDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue;
        boolean isPlaying;
        switch (this.caseIndex) {
            case 0:
                Button button = (Button) obj;
                // checkNotNullParameter throws NullPointerException if the owner or the clicked
                // button is null, before any state is touched.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(button, "it");
                // The cast throws if the host is not a PlayActivity. If the dialog is detached,
                // getHost gives null and the getClass call below throws.
                PlayActivity activity = (PlayActivity) this.owner.getHost();
                activity.getClass();
                AudioPlayer audioPlayer = state.AppState.player;
                // Playing means a non-null player whose state is 3, that is prepared and has error
                // code 0. Any other combination, including a null player, counts as not playing.
                isPlaying = audioPlayer != null && audioPlayer.getState() == 3 && audioPlayer.isPrepared() && audioPlayer.getErrorCode() == 0;
                // While playing, the view model is stopped before PlayMenuActivity starts. The
                // custom transition is applied right after startActivity, which is when
                // overridePendingTransition takes effect.
                if (isPlaying) {
                    activity.getViewModel().stop();
                    Intent intent = new Intent(activity, PlayMenuActivity.class);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.shrink_from_center, R.anim.modal_out);
                    PlayOptionsDialog playOptionsDialog = this.owner;
                    playOptionsDialog.dismiss();
                    unitValue = Unit.INSTANCE;
                    return unitValue;
                }
                data.AdsManager.instance.getClass();
                // Reaching here means not playing; a loaded status takes the same direct path as
                // playing.
                if (data.AdsManager.status.isLoaded()) {
                    activity.getViewModel().stop();
                    Intent intent2 = new Intent(activity, PlayMenuActivity.class);
                    activity.startActivity(intent2);
                    activity.overridePendingTransition(R.anim.shrink_from_center, R.anim.modal_out);
                    PlayOptionsDialog playOptionsDialog2 = this.owner;
                    playOptionsDialog2.dismiss();
                    unitValue = Unit.INSTANCE;
                    return unitValue;
                }
                // isLoaded was just false, so this branch is taken exactly when d_2.h is null,
                // giving the same direct navigation.
                if (com.bumptech.glide.d_2.h == null || data.AdsManager.status.isLoaded()) {
                    activity.getViewModel().stop();
                    Intent intent22 = new Intent(activity, PlayMenuActivity.class);
                    activity.startActivity(intent22);
                    activity.overridePendingTransition(R.anim.shrink_from_center, R.anim.modal_out);
                    PlayOptionsDialog playOptionsDialog22 = this.owner;
                    playOptionsDialog22.dismiss();
                    unitValue = Unit.INSTANCE;
                    return unitValue;
                }
                // Here d_2.h is non-null and the status is not loaded. The value is shown over the
                // activity and the dialog is dismissed without starting PlayMenuActivity in this
                // method.
                InterstitialAd interstitialAd = com.bumptech.glide.d_2.h;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
                InterstitialAd interstitialAd2 = com.bumptech.glide.d_2.h;
                if (interstitialAd2 != null) {
                    // The callback gets the activity twice and the tag 0; the volume action passes
                    // 1 instead.
                    interstitialAd2.setFullScreenContentCallback(new PlayNavigationAdListener(activity, activity, 0));
                }
                PlayOptionsDialog playOptionsDialog3 = this.owner;
                playOptionsDialog3.dismiss();
                unitValue = Unit.INSTANCE;
                return unitValue;
            // Starts a recording session unless one is already running; in both cases the dialog
            // is dismissed afterwards.
            case 1:
                Button button2 = (Button) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(button2, "it");
                RecordingSession recordingSession = ((PlayActivity) this.owner.getHost()).getViewModel().recordController;
                // A second tap while recording only shows a message, leaving records, start time
                // and title unchanged.
                if (recordingSession.isRecording) {
                    Messages.show("Already recording");
                } else {
                    restartLoop:
                    {
                        // When a loop is set and is not a MetronomeItem, the current loop is
                        // passed back to setLoop before recording starts. With no loop set, the
                        // whole block is skipped.
                        if (state.AppState.hasLoop()) {
                            if (state.AppState.hasLoop()) {
                                loops.AudioLoop audioLoop = state.AppState.loop;
                                // A null loop while hasLoop reports true throws
                                // UninitializedPropertyAccessException instead of continuing.
                                if (audioLoop == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loop");
                                    throw null;
                                }
                                // Metronome loops are left untouched.
                                if (audioLoop instanceof MetronomeItem) {
                                    break restartLoop;
                                }
                            }
                            loops.AudioLoop audioLoop2 = state.AppState.loop;
                            if (audioLoop2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loop");
                                throw null;
                            }
                            state.AppState.setLoop(audioLoop2);
                        }
                    }
                    // The flag is set, old records are cleared and startTime is taken from the
                    // wall clock, so records from any earlier session are discarded.
                    recordingSession.isRecording = true;
                    recordingSession.records.clear();
                    recordingSession.startTime = System.currentTimeMillis();
                    Calendar calendar = Calendar.getInstance();
                    Locale locale = Locale.getDefault();
                    // The title is formatted with the default locale. For example, a clock time of
                    // 14:05:09 gives a title beginning Record_14-05-09, followed by the day, month
                    // and four-digit year joined by dashes.
                    recordingSession.recordingTitle = "Record_" + new SimpleDateFormat("HH-mm-ss dd-MM-yyyy", locale).format(calendar.getTime());
                    Messages.show("Recording started...");
                }
                PlayOptionsDialog playOptionsDialog4 = this.owner;
                playOptionsDialog4.dismiss();
                Unit unitValue2 = Unit.INSTANCE;
                return unitValue2;
            // Stops playback and recording, then may show d_2.h. Unlike the play-menu and volume
            // actions, nothing else happens when no ad is shown apart from the dismissal.
            case 2:
                PlayOptionsDialog playOptionsDialog5 = this.owner;
                Button button3 = (Button) obj;
                Intrinsics.checkNotNullParameter(playOptionsDialog5, "this$0");
                Intrinsics.checkNotNullParameter(button3, "it");
                PlayActivity activity2 = (PlayActivity) playOptionsDialog5.getHost();
                AudioPlayerViewModel viewModel = activity2.getViewModel();
                AudioPlayer audioPlayer2 = state.AppState.player;
                // With no player, the engine teardown is skipped, but recording is still stopped
                // below.
                if (audioPlayer2 != null) {
                    // After reset, the engine is cleared, an event with code 1 and the current
                    // position is posted on its event bus, and its listener is removed, in that
                    // order. The posted position is therefore read after clear.
                    audioPlayer2.reset();
                    player.PlayerEngine playerEngine = audioPlayer2.engine;
                    playerEngine.clear();
                    playerEngine.eventBus.post(1, playerEngine.getPosition());
                    playerEngine.setListener(null);
                    media.PlaybackMode mode = media.PlaybackMode.NONE;
                    long position = playerEngine.timeline.position;
                    new events.ListenerWrapper(mode);
                }
                // Runs whether or not a player exists.
                viewModel.recordController.stopRecording();
                // Shown only when d_2.h is non-null and the ads status is not loaded. The callback
                // here is PlayAdListener with the activity and 0.
                if (com.bumptech.glide.d_2.h != null) {
                    data.AdsManager.instance.getClass();
                    if (!data.AdsManager.status.isLoaded()) {
                        InterstitialAd interstitialAd3 = com.bumptech.glide.d_2.h;
                        if (interstitialAd3 != null) {
                            interstitialAd3.show(activity2);
                        }
                        InterstitialAd interstitialAd4 = com.bumptech.glide.d_2.h;
                        if (interstitialAd4 != null) {
                            interstitialAd4.setFullScreenContentCallback(new PlayAdListener(activity2, 0));
                        }
                    }
                }
                PlayOptionsDialog playOptionsDialog6 = this.owner;
                playOptionsDialog6.dismiss();
                Unit unitValue3 = Unit.INSTANCE;
                return unitValue3;
            // Same decision as the play-menu action, but the direct path hides the AdView in the
            // play binding and opens VolumeDialogFragment.
            case 3:
                Button button4 = (Button) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(button4, "it");
                PlayActivity activity3 = (PlayActivity) this.owner.getHost();
                activity3.getClass();
                AudioPlayer audioPlayer3 = state.AppState.player;
                isPlaying = audioPlayer3 != null && audioPlayer3.getState() == 3 && audioPlayer3.isPrepared() && audioPlayer3.getErrorCode() == 0;
                if (isPlaying) {
                    bindings.PlayBinding playBinding = activity3.binding;
                    // The activity's binding must already be set; otherwise
                    // UninitializedPropertyAccessException is thrown and the dialog stays open.
                    if (playBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AdView) playBinding.adView).setVisibility(View.GONE);
                    DialogHelper.showDialog(activity3, new VolumeDialogFragment());
                    PlayOptionsDialog playOptionsDialog7 = this.owner;
                    playOptionsDialog7.dismiss();
                    unitValue = Unit.INSTANCE;
                    return unitValue;
                }
                data.AdsManager.instance.getClass();
                if (data.AdsManager.status.isLoaded()) {
                    bindings.PlayBinding playBinding2 = activity3.binding;
                    if (playBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AdView) playBinding2.adView).setVisibility(View.GONE);
                    DialogHelper.showDialog(activity3, new VolumeDialogFragment());
                    PlayOptionsDialog playOptionsDialog8 = this.owner;
                    playOptionsDialog8.dismiss();
                    unitValue = Unit.INSTANCE;
                    return unitValue;
                }
                // As in case 0, isLoaded is false here, so only a null d_2.h reaches this branch.
                if (com.bumptech.glide.d_2.h == null || data.AdsManager.status.isLoaded()) {
                    bindings.PlayBinding playBinding3 = activity3.binding;
                    if (playBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AdView) playBinding3.adView).setVisibility(View.GONE);
                    DialogHelper.showDialog(activity3, new VolumeDialogFragment());
                    PlayOptionsDialog playOptionsDialog82 = this.owner;
                    playOptionsDialog82.dismiss();
                    unitValue = Unit.INSTANCE;
                    return unitValue;
                }
                InterstitialAd interstitialAd5 = com.bumptech.glide.d_2.h;
                if (interstitialAd5 != null) {
                    interstitialAd5.show(activity3);
                }
                InterstitialAd interstitialAd6 = com.bumptech.glide.d_2.h;
                if (interstitialAd6 != null) {
                    // Tag 1 marks this callback as coming from the volume action, while the
                    // play-menu action passes 0.
                    interstitialAd6.setFullScreenContentCallback(new PlayNavigationAdListener(activity3, activity3, 1));
                }
                PlayOptionsDialog playOptionsDialog9 = this.owner;
                playOptionsDialog9.dismiss();
                unitValue = Unit.INSTANCE;
                return unitValue;
            // Launches PlayActivityFinishCoroutine in the activity's lifecycle scope on the main
            // dispatcher, so it is cancelled if the activity is destroyed first. The dialog is
            // then dismissed without waiting for the coroutine.
            case 4:
                Button button5 = (Button) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(button5, "it");
                PlayActivity activity4 = (PlayActivity) this.owner.getHost();
                activity4.getClass();
                androidx.lifecycle.LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(activity4);
                kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                Builders.launch(coroutineScope, dispatcher, new PlayActivityFinishCoroutine(activity4, null), 2);
                PlayOptionsDialog playOptionsDialog10 = this.owner;
                playOptionsDialog10.dismiss();
                unitValue = Unit.INSTANCE;
                return unitValue;
            // Any index other than 0 to 4 lands here; PlayOptionsDialog uses 5 for this button.
            default:
                Button button6 = (Button) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(button6, "it");
                PlayActivity activity5 = (PlayActivity) this.owner.getHost();
                activity5.getClass();
                DialogHelper.showDialog(activity5, new PromoDialogFragment());
                PlayOptionsDialog playOptionsDialog11 = this.owner;
                playOptionsDialog11.dismiss();
                unitValue = Unit.INSTANCE;
                return unitValue;
        }
    }
}
