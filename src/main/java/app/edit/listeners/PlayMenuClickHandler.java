/*
 * Handles three play-menu button clicks, chosen by index. Index 0 closes the menu, 1 stops
 * recording and playback and may show a pending interstitial, and any other index opens the
 * device's music app. Each branch casts its argument to AppCompatImageButton, checks that it is
 * non-null and returns Unit.
 */
package app.edit.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageButton;

import com.drabetor.edit.ui.PlayMenuActivity;

import ads.AdsManager;
import state.AppState;
import collections.PlaybackMode;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import media.ListenerWrapper;
import app.util.Messages;
import player.AudioPlayer;
import player.PlayerEngine;
import app.songs.SongListViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayMenuClickHandler implements Function1 {
    public final PlayMenuActivity activity;
    public final int index;

    public PlayMenuClickHandler(PlayMenuActivity playMenuActivity, int i) {
        index = i;
        activity = playMenuActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            // BackCallbackHolder type 1 calls this branch with the menu's back button, so the
            // gesture and the button take the same exit.
            case 0:
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) obj;
                int i = PlayMenuActivity.defaultValue;
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(appCompatImageButton, "it");
                activity.finish();
                // overridePendingTransition has to follow finish directly for the exit animations
                // to apply.
                activity.overridePendingTransition(2130772017, 2130772023);
                return Unit.INSTANCE;

            case 1:
                PlayMenuActivity playMenuActivity = this.activity;
                AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) obj;
                int i2 = PlayMenuActivity.defaultValue;
                Intrinsics.checkNotNullParameter(appCompatImageButton2, "it");
                ((SongListViewModel) playMenuActivity.viewModelDelegate.getValue()).recordController.stopRecording();
                AudioPlayer audioPlayer = AppState.player;
                // If AppState holds no player, the playback steps are skipped and only the ad
                // logic runs.
                if (audioPlayer != null) {
                    audioPlayer.prepareCall();
                    PlayerEngine playerEngine = audioPlayer.engine;
                    playerEngine.verifyThread();
                    // Audio focus is updated with the engine's current play-when-ready flag before
                    // stopInternal runs.
                    playerEngine.focusManager.updateAudioFocus(1, playerEngine.playWhenReady());
                    playerEngine.stopInternal(null);
                    PlaybackMode playbackMode = PlaybackMode.DEFAULT;
                    long j = playerEngine.playbackInfo.positionUs;
                    new ListenerWrapper(playbackMode);
                }

                // The interstitial is shown only when the shared field holds one and the user is
                // not ad-free. PlayAdListener type 1 then clears the field once the ad is shown
                // and reloads the next ad after it closes or fails.
                if (com.bumptech.glide.d_2.h != null) {
                    AdsManager.Companion.getClass();
                    if (!AdsManager.adStatus.isAdFree()) {
                        InterstitialAd interstitialAd = com.bumptech.glide.d_2.h;
                        if (interstitialAd != null) {
                            interstitialAd.show(playMenuActivity);
                        }
                        InterstitialAd interstitialAd2 = com.bumptech.glide.d_2.h;
                        if (interstitialAd2 != null) {
                            interstitialAd2.setFullScreenContentCallback(new PlayAdListener(playMenuActivity, 1));
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) obj;
                int i3 = PlayMenuActivity.defaultValue;
                PlayMenuActivity playMenuActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(playMenuActivity2, "this$0");
                Intrinsics.checkNotNullParameter(appCompatImageButton3, "it");
                try {
                    // makeMainSelectorActivity builds a MAIN intent limited to the APP_MUSIC
                    // category, so the system resolves it to the default music app;
                    // FLAG_ACTIVITY_NEW_TASK starts that app in its own task.
                    Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    makeMainSelectorActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playMenuActivity2.startActivity(makeMainSelectorActivity);
                } catch (Exception unused) {
                    Messages.show("No Music Player found");
                }
                return Unit.INSTANCE;
        }
    }
}
