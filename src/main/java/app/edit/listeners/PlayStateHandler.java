/*
 * Handles the play screen's data and one click, with a single class serving four callbacks chosen
 * by the index given at construction. Index 0 takes the list of cymbals and places a CymbalView
 * for each into the container. When that list is empty, it adds an illustration layout instead
 * and, once layout is done, hands the cymbals found there to an index-1 handler. Index 1 loads
 * ads, starts a session load for a non-empty list and passes the list to the view model. Index 2
 * applies the ads loaded flag to the controls, and any other index opens PlayOptionsDialog.
 */
package app.edit.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drabetor.edit.R;
import com.drabetor.edit.ui.PlayActivity;

import java.util.List;

import bindings.PlayBinding;
import app.model.cymbals.CymbalData;
import app.drawing.IllustrationLayout;
import app.jaltarex.SoundItem;
import app.jaltarex.SoundLibrary;
import app.songs.AudioPlayerViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import coroutines.Builders;
import androidx.constraintlayout.widget.ConstraintSet;
import widget.CymbalView;
import helpers.DialogHelper;

/**
 * invoke casts obj per branch: a List for 0 and 1, a Boolean for 2 and an ImageView otherwise. A
 * mismatched type throws ClassCastException.
 */
public final class PlayStateHandler implements Function1 {
    public final int caseIndex;
    public final PlayActivity activity;

    public PlayStateHandler(PlayActivity playActivity, int index) {
        this.caseIndex = index;
        this.activity = playActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue;
        int index = 0;
        switch (this.caseIndex) {
            case 0:
                List list = (List) obj;
                int defaultForList = PlayActivity.defaultValue;
                Intrinsics.checkNotNullParameter(list, "it");
                // With an empty list, cymbals are taken from a new IllustrationLayout rather than
                // from the list.
                if (list.isEmpty()) {
                    PlayBinding playBinding2 = this.activity.binding;
                    if (playBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PlayActivity playActivity2 = this.activity;
                    AudioPlayerViewModel viewModel = playActivity2.getViewModel();
                    // The views found go to a new index-1 handler, so the list that reaches the
                    // view model comes from the illustration.
                    PlayStateHandler playStateHandler = new PlayStateHandler(this.activity, 1);
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) playBinding2.container;
                    constraintLayout3.setLayerType(2, null);
                    IllustrationLayout illustrationLayout = new IllustrationLayout(playActivity2);
                    ConstraintLayout viewRoot = illustrationLayout.root;
                    // Inserted at position 0, so the illustration is drawn beneath the container's
                    // existing children.
                    constraintLayout3.addView(viewRoot, 0);
                    // If the container has not been laid out or has a pending layout request, the
                    // search waits for a layout change listener; otherwise it runs now.
                    if (!constraintLayout3.isLaidOut() || constraintLayout3.isLayoutRequested()) {
                        constraintLayout3.addOnLayoutChangeListener(new interaction.LayoutChangeListener(viewRoot, viewModel, playStateHandler));
                    } else {
                        View viewFindViewById = viewRoot.findViewById(R.id.illustration_root);
                        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                        playStateHandler.invoke(interaction.ViewFinder.find((ConstraintLayout) viewFindViewById, viewModel));
                    }
                    unitValue = Unit.INSTANCE;
                } else {
                    PlayBinding playBinding3 = this.activity.binding;
                    if (playBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AudioPlayerViewModel viewModel = this.activity.getViewModel();
                    PlayActivity playActivity3 = this.activity;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) playBinding3.container;
                    constraintLayout4.setLayerType(2, null);
                    for (Object obj2 : list) {
                        int nextIndex = index + 1;
                        // index counts from 0; this check throws once it has wrapped past
                        // Integer.MAX_VALUE to a negative value.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CymbalData cymbalData = (CymbalData) obj2;
                        CymbalView cymbalView = new CymbalView(playActivity3);
                        // The ConstraintSet below addresses the view by this ID taken from the
                        // data.
                        cymbalView.setId(cymbalData.id);
                        cymbalView.setBackgroundResource(cymbalData.soundId);
                        cymbalView.setLayoutParams(new ConstraintLayout.LayoutParams(cymbalData.width, cymbalData.height));
                        // Added at position index, so the first cymbal goes to 0, the second to 1,
                        // and so on. This keeps list order and places them below the container's
                        // other children.
                        constraintLayout4.addView(cymbalView, index);
                        // The set is cloned from the container on each pass, so constraints
                        // applied for earlier cymbals carry over. cymbalData.x and cymbalData.y
                        // become the margins to the parent.
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(constraintLayout4);
                        constraintSet.connect(cymbalView.getId(), 1, ConstraintSet.PARENT_ID, 1, cymbalData.x);
                        constraintSet.connect(cymbalView.getId(), 3, ConstraintSet.PARENT_ID, 3, cymbalData.y);
                        constraintSet.applyTo(constraintLayout4);
                        constraintLayout4.setConstraintSet(null);
                        constraintLayout4.requestLayout();
                        // The sound is looked up by name and bound, with the view model, to the
                        // view's touch listener.
                        SoundItem sound = SoundLibrary.getSound(cymbalData.soundName);
                        cymbalView.setOnTouchListener(new interaction.CymbalTouchListener(cymbalView, interaction.DragHandler.forSound(viewModel, sound)));
                        index = nextIndex;
                    }
                    // After all views are placed, the full list is passed to the view model.
                    this.activity.getViewModel().setSounds(list);
                    unitValue = Unit.INSTANCE;
                }
                return unitValue;
            case 1:
                List list2 = (List) obj;
                int defaultForCymbals = PlayActivity.defaultValue;
                Intrinsics.checkNotNullParameter(list2, "cymbals");
                AudioPlayerViewModel viewModel2 = this.activity.getViewModel();
                data.AdsManager.instance.getClass();
                // Runs for every list, empty or not, before the session load.
                data.AdsManager.load("Default");
                // true ^ isEmpty equals !isEmpty, so the session load is launched in the
                // repository's scope only for a non-empty list. setSounds below runs in both
                // cases.
                if (true ^ list2.isEmpty()) {
                    data.SessionRepository sessionRepository = viewModel2.repository;
                    sessionRepository.getClass();
                    Builders.launch(sessionRepository.scope, null, new data.SessionLoader(sessionRepository, list2, null), 3);
                }
                this.activity.getViewModel().setSounds(list2);
                return Unit.INSTANCE;
            case 2:
                PlayActivity playActivity4 = this.activity;
                // Unboxing throws NullPointerException for a null Boolean.
                boolean loaded = ((Boolean) obj).booleanValue();
                int defaultForFlag = PlayActivity.defaultValue;
                data.AdsManager.instance.getClass();
                // Stored first; the options menu handlers read this status when deciding whether
                // to show d_2.h.
                data.AdsManager.status.setLoaded(loaded);
                // true hides the controls row; false shows it and requests a consent information
                // update.
                if (loaded) {
                    PlayBinding playBinding4 = playActivity4.binding;
                    if (playBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) playBinding4.controls).setVisibility(View.GONE);
                } else {
                    PlayBinding playBinding5 = playActivity4.binding;
                    if (playBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) playBinding5.controls).setVisibility(View.VISIBLE);
                    // Show the controls again and start a new request on the background executor.
                    AdsRequestCallback requestCallback = new AdsRequestCallback(playActivity4, 0);
                    com.google.android.ump.ConsentRequestParameters requestOptions = new com.google.android.ump.ConsentRequestParameters.Builder().build();
                    // AdsRequestCallback is passed as both the success and the failure listener,
                    // so it handles either outcome.
                    com.google.android.ump.UserMessagingPlatform.getConsentInformation(playActivity4).requestConsentInfoUpdate(playActivity4, requestOptions, requestCallback, requestCallback);
                }
                return Unit.INSTANCE;
            default:
                ImageView imageView = (ImageView) obj;
                int defaultForClick = PlayActivity.defaultValue;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(imageView, "it");
                // Opens the menu whose buttons are wired in PlayOptionsDialog; the ImageView is
                // used only for the null check.
                DialogHelper.showDialog(this.activity, new PlayOptionsDialog());
                return Unit.INSTANCE;
        }
    }
}
