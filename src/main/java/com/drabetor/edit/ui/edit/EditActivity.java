/*
 * An editing screen that builds its layout, watches the repository's pad flow as live data, and
 * keeps a list of pad data whose entries can be updated from an on-screen view. syncViewBounds
 * copies the current target view's position and size into the list entry with the same id.
 * dispatchAction turns a drum style into a view model step. navigateToPlay either shows an
 * interstitial ad and stops there, or opens PlayActivity and closes this screen. onCreate must run
 * first, since it sets the content view, binding, observers and back handling.
 */
package com.drabetor.edit.ui.edit;





import monetization.AdsManager;

import kotlinx.coroutines.flow.Flow;


import app.edit.listeners.PlayNavigationAdListener;
import app.edit.listeners.BaseActivity;
import app.edit.listeners.EditFragmentListener;
import app.edit.listeners.BackCallbackHolder;

import app.evvitra.sync.EvviTraViewModel;
import app.evvitra.sync.DefaultEvviTraStep;
import app.evvitra.sync.ObserveActivityCoroutine;
import evvitra.OwnerProvider;
import evvitra.LiveDataObserver;
import app.evvitra.sync.DrumStyle;
import app.evvitra.sync.EvviTraEvent;

import androidx.lifecycle.FlowLiveDataConversions;




import app.model.cymbals.CymbalData;

import app.drawing.IllustrationLayout;

import widget.CymbalView;

import status.AdStatus;

import com.google.android.gms.ads.interstitial.InterstitialAd;







import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.d_2;
import com.drabetor.edit.R;
import com.drabetor.edit.ui.PlayActivity;

import java.util.ArrayList;

import viewmodel.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import androidx.viewbinding.ViewBindings;
import coroutines.Builders;

public final class EditActivity extends BaseActivity implements EditFragmentListener {
    public static final int DEFAULT_MODE = 0;
    public IllustrationLayout binding;
    public CymbalView targetView;
    public final ArrayList<CymbalData> elements = new ArrayList<>();
    /**
     * The view model is created on the first getValue call, with the three OwnerProvider instances
     * supplying what ViewModelLazy needs, and getViewModel casts that shared instance on every
     * call.
     */
    private final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EvviTraViewModel.class), new OwnerProvider(this, 1), new OwnerProvider(this, 0), new OwnerProvider(this, 2));


    /**
     * The style is wrapped in a DefaultEvviTraStep and launched in the view model's own scope, so
     * this returns before the step runs.
     */
    public final void dispatchAction(final DrumStyle entity) {
        EvviTraViewModel vm = getViewModel();
        vm.launchInScope(vm, new DefaultEvviTraStep(vm, entity, null));
    }

    public final EvviTraViewModel getViewModel() {
        return (EvviTraViewModel) this.viewModel.getValue();
    }

    /** The pads on the canvas, as the handlers name elements. */
    public final ArrayList<CymbalData> getCymbals() {
        return this.elements;
    }

    /**
     * A saved layout read back, or a drum set loaded. The canvas already follows the current set's
     * pads through the live data, so neither needs more here.
     */
    public final void handleEvviTraEvent(EvviTraEvent event) {
    }

    public final void navigateToPlay() {
        // When the status reports available, the else branch goes straight to PlayActivity;
        // otherwise a loaded interstitial in d_2.h takes priority over navigation.
        AdStatus status = AdsManager.adStatus;
        if (!status.isAvailable()) {
            if (d_2.h != null && !status.isAvailable()) {
                InterstitialAd interstitialAd = d_2.h;
                if (interstitialAd != null)
                    interstitialAd.show(this);


                // The field is read and null-checked again before the listener is attached, which
                // happens after show is called; PlayNavigationAdListener receives this activity
                // twice plus the value 2.
                InterstitialAd interstitialAd2 = d_2.h;
                if (interstitialAd2 != null)
                    interstitialAd2.setFullScreenContentCallback(new PlayNavigationAdListener(this, this, 2));

                // Returning here leaves this activity open; this method starts no activity after
                // the ad is shown.
                return;
            } else {

                // Reached when no interstitial is loaded, so navigation happens immediately.
                Intent i = new Intent(this, PlayActivity.class);

                startActivity(i);
                finish();
                overridePendingTransition(2130772018, 2130772021);
            }


        } else {

                Intent i = new Intent(this, PlayActivity.class);

                startActivity(i);
                finish();
                overridePendingTransition(2130772018, 2130772021);


        }
    }

    /**
     * Pads are matched by id with a linear scan that stops at the first hit; with no target view,
     * or no entry whose id equals the view's id, nothing is changed.
     */
    public final void syncViewBounds() {
        CymbalView view = this.targetView;
        if (view != null) {
            Object targetData = null;
            ArrayList list = this.elements;
            int i = 0;
            for (int size = list.size(); i < size; i++) {
                Object element = list.get(i);
                if (view.getId() == ((CymbalData) element).id) {
                    targetData = element;
                    break;
                }
            }

            CymbalData data = (CymbalData) targetData;
            if (data != null) {
                // Position is stored as an int, so fractional pixel offsets from dragging are
                // converted by MathKt.roundToInt.
                data.x = MathKt.roundToInt(view.getX());
                // For example, a view at x 120.6 and y 45.4 is stored as 121 and 45.
                data.y = MathKt.roundToInt(view.getY());
                data.width = view.getWidth();
                data.height = view.getHeight();
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and false yields the layout root, which is then used as the
        // content view.
        View view = this.getLayoutInflater().inflate(2131558428, null, false);
        int id = R.id.clEdit;
        ConstraintLayout clEdit = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (clEdit != null) {
            // id is reassigned before each lookup, so a failed lookup leaves it naming the view
            // that was missing.
            id = R.id.fragment;
            FragmentContainerView fragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (fragment != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                IllustrationLayout binding = new IllustrationLayout(root, clEdit);
                this.binding = binding;
                setContentView(root);
                final Flow flow = this.getViewModel().getRepository().getCymbals();
                LiveData liveData = FlowLiveDataConversions.asLiveData(flow);
                // observeForever keeps the observer registered whatever the lifecycle state.
                liveData.observeForever(new LiveDataObserver(this, 0));
                // The coroutine is launched from LifecycleOwnerKt.getLifecycleScope(this), so its lifetime follows this
                // activity.
                Builders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ObserveActivityCoroutine(this, null), 3);
                OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
                BackCallbackHolder callbackHolder = new BackCallbackHolder(this, 2);
                // The callback is added to this activity's back dispatcher, so back presses reach
                // it.
                dispatcher.addCallback(callbackHolder);
                return;
            }
        }

        // Reached only when one of the two required child views was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
