/*
 * Runs the playback screen. onCreate installs the splash screen, inflates the layout, checks its
 * three required child views, then wires the view model, a billing connection, the background and
 * back handling. onPause stops playback through a coroutine in the view model's scope, while
 * onResume refreshes playback and hands a pending one-time event's content to the recording
 * session. onStop and onDestroy read the binding that onCreate sets and throw if it is unset. The
 * static fields g and h of d_2 and the AdsManager preferences carry state shared with other code.
 */
package com.drabetor.edit.ui;

import callbacks.IndexedCallback;

import handlers.SplashCallbacks;

import app.jaltarex.LoadRecordsJob;
import app.jaltarex.RecordingSession;

import bindings.PlayBinding;

import app.edit.listeners.BackCallbackHolder;
import app.edit.listeners.BaseActivity;
import app.edit.listeners.OptionsDialogCallback;
import app.edit.listeners.PlayActivityGetter;
import app.edit.listeners.PlayStateHandler;

import widgets.ButtonBinder;
import widgets.OneTimeEvent;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.songs.AudioPlayerViewModel;
import app.songs.StopPlaybackCoroutine;

import com.google.android.gms.ads.AdView;

import support.MergedHolder;

import data.QueryResult;

import observing.Observers;

import billingsetup.ClientBuilder;
import billingsetup.PendingPurchasesConfig;

import connection.BillingStateListener;

import images.BackgroundLoader;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import prefs.AdsManager;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import coroutines.Builders;

public final class PlayActivity extends BaseActivity implements OptionsDialogCallback {
    public static final int RESERVED = 0;
    public static final int defaultValue = RESERVED;

    public PlayBinding binding;

    /**
     * Resolves the AudioPlayerViewModel through three PlayActivityGetter callbacks bound to this
     * activity; getViewModel reads it through getValue on each call.
     */
    public final MergedHolder viewModelDelegate = new MergedHolder(Reflection.getOrCreateKotlinClass(AudioPlayerViewModel.class), new PlayActivityGetter(this, 1), new PlayActivityGetter(this, 0), new PlayActivityGetter(this, 2));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        // The ref is handed to the keep-on-screen condition and cleared right after registration,
        // so any later read of it through that condition sees false.
        Ref.BooleanRef keepSplash = new Ref.BooleanRef();
        keepSplash.element = true;
        splashScreen.setKeepOnScreenCondition(new SplashCallbacks(keepSplash, 8));
        keepSplash.element = false;
        splashScreen.setOnExitAnimationListener(new SplashCallbacks(this, 9));
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Each lookup below first stores its ID in missingId, so the exception at the end names
        // the first absent view; for example, if the linear layout is found but the ad view is
        // not, missingId holds 2131361863 when the throw runs.
        View inflate = getLayoutInflater().inflate(2131558429, null, false);
        int missingId = 2131361862;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131361862);
        if (linearLayout != null) {
            missingId = 2131361863;
            AdView adView = (AdView) ViewBindings.findChildViewById(inflate, 2131361863);
            if (adView != null) {
                missingId = 2131361908;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131361908);
                if (imageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new PlayBinding(constraintLayout, linearLayout, adView, imageView, constraintLayout);
                    setContentView(constraintLayout);
                    AudioPlayerViewModel viewModel = getViewModel();
                    AdsManager.Companion.getClass();
                    String currentId = AdsManager.currentId();
                    // The query is keyed by the ID AdsManager reports as current, and its result
                    // goes to the PlayStateHandler built with index 0.
                    QueryResult result = viewModel.repository.query(currentId);
                    Observers.observe(new PlayStateHandler(this, 0), result);
                    PlayStateHandler connectionHandler = new PlayStateHandler(this, 2);
                    // The client gets a PendingPurchasesConfig and an IndexedCallback listener,
                    // and is stored in the static d_2.g before its connection starts; connection
                    // outcomes go to BillingStateListener, which also receives connectionHandler.
                    ClientBuilder builder = new ClientBuilder(this);
                    builder.pendingPurchases = new PendingPurchasesConfig();
                    builder.listener = new IndexedCallback(20);
                    (com.bumptech.glide.d_2.g = builder.build()).startConnection(new BillingStateListener(this, connectionHandler, 23, false));
                    PlayBinding playBinding = this.binding;
                    // binding was assigned a few steps earlier, so this check cannot fail here;
                    // every read of binding in this class applies the same uninitialized-property
                    // rule.
                    if (playBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout contentLayout = (ConstraintLayout) playBinding.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(contentLayout, "contentLayout");
                    BackgroundLoader.load(contentLayout, 2131230844);
                    PlayBinding playBinding2 = this.binding;
                    if (playBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PlayStateHandler backClick = new PlayStateHandler(this, 3);
                    // Taps on the back image go to the PlayStateHandler with index 3; system back
                    // presses go separately to the BackCallbackHolder registered on the dispatcher
                    // below.
                    ButtonBinder.bind((ImageView) playBinding2.backButton, backClick);
                    OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
                    BackCallbackHolder callback = new BackCallbackHolder(this, 0);
                    dispatcher.addCallback(callback);
                    return;
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the stored ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        PlayBinding playBinding = this.binding;
        if (playBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AdsManager.Companion.getClass();
        // Ad cleanup runs only while the remove-ads preference is false; when it is true the
        // banner is not destroyed and d_2.h is left as it is.
        if (!AdsManager.removeAdsPref.get()) {
            ((AdView) playBinding.adView).destroy();
            InterstitialAd adTask = com.bumptech.glide.d_2.h;
            if (adTask != null) {
                // The full-screen callback is detached before d_2.h is cleared, so the
                // interstitial no longer reports to the callback previously set on it.
                adTask.setFullScreenContentCallback(null);
            }
            com.bumptech.glide.d_2.h = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AudioPlayerViewModel viewModel = getViewModel();
        // The stop job runs in the view model's scope rather than the activity's, so pausing the
        // activity does not cancel it; it is launched before super.onPause.
        Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, new StopPlaybackCoroutine(viewModel, null), 3);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Playback is refreshed on every resume, before the event check and whether or not an
        // event is pending.
        getViewModel().playback.refresh();
        AudioPlayerViewModel viewModel = getViewModel();
        Object eventValue = viewModel.repository.eventData.getValue();
        OneTimeEvent event = (OneTimeEvent) eventValue;
        // Nothing runs when eventData holds null. With an unhandled event, the first resume takes
        // its content and sets handled, so a second resume with the same event launches no load.
        if (event != null) {
            String content;
            // an event's content is handed out only once
            if (event.handled) {
                content = null;
            } else {
                event.handled = true;
                content = event.content;
            }
            if (content != null) {
                RecordingSession recordingSession = viewModel.recordController;
                recordingSession.getClass();
                // The load job runs in the recording session's own scope, with the event content
                // as its input.
                Builders.launch(recordingSession.scope, null, new LoadRecordsJob(recordingSession, content, null), 3);
            }
        }
    }

    @Override
    public final void onStop() {
        PlayBinding playBinding = this.binding;
        if (playBinding != null) {
            ConstraintLayout contentLayout = (ConstraintLayout) playBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(contentLayout, "contentLayout");
            Animation keepAnimation = ButtonBinder.clickAnimation;
            // Animations are cleared on the content layout and each of its direct children only;
            // deeper descendants keep theirs.
            contentLayout.clearAnimation();
            int childCount = contentLayout.getChildCount();
            for (int index = 0; index < childCount; index++) {
                contentLayout.getChildAt(index).clearAnimation();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        super.onStop();
    }

    /**
     * onCreate, onPause and onResume all call this rather than keeping the view model in a field.
     */
    public final AudioPlayerViewModel getViewModel() {
        return (AudioPlayerViewModel) this.viewModelDelegate.getValue();
    }
}
