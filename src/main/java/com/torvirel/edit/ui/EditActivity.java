/*
 * Screen for arranging drum items. On creation it inflates and checks its layout, subscribes to
 * the view model's item stream and registers a back-press handler. The user picks one ItemView at
 * a time, which gets a ripple foreground. updateViewPosition copies that view's current position
 * and size into the matching DrumItem in itemViews, the list the rest of the screen keeps in sync
 * with the views. launchNextScreen moves on to PlayActivity, going through a full-screen ad first
 * for users who are not premium.
 */
package com.torvirel.edit.ui;

import ads.FullScreenAd;

import backpress.BackDispatcher;

import base.AdDismissCallback;
import base.BackPressCallback;
import base.BaseActivity;
import base.EditFragmentListener;
import base.EditObserver;
import base.ViewModelProducer;

import callbacks.ItemLoadedCallback;

import com.torvirel.edit.R;

import databinding.EditBinding;

import local.DrumItem;

import repository.AppSettings;
import repository.LayoutKey;

import viewutil.ForeverObserver;

import viewmodel.DrumViewModel;

import util.Dimensions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.G_2;

import java.util.ArrayList;
import java.util.Iterator;

import lazy.LazyViewModel;


import state.Flag;

import support.Helpers;

import widget.ItemView;
import kotlin.jvm.internal.Reflection;

public final class EditActivity extends BaseActivity implements EditFragmentListener {
    public static final int DEFAULT_VALUE;

    public EditBinding binding;
    /**
     * The DrumViewModel is created on first access through getViewModel; the three producers are
     * passed in the order LazyViewModel expects.
     */
    public final LazyViewModel viewModelLazy = new LazyViewModel(
            Reflection.getOrCreateKotlinClass(DrumViewModel.class),
            new ViewModelProducer(this, 1),
            new ViewModelProducer(this, 0),
            new ViewModelProducer(this, 2));


    /**
     * The one item currently highlighted; null until setSelectedView is first called.
     */
    public ItemView selectedView;
    /**
     * DrumItem records paired with on-screen views by viewId; updateViewPosition writes into them.
     */
    public final ArrayList<DrumItem> itemViews = new ArrayList<>();

    /**
     * Asks the view model to load the layout stored under the (origin, type) key, and results go
     * to an ItemLoadedCallback bound to this activity.
     */
    public final void observeItem(String origin, int type) {
        DrumViewModel viewModel = this.getViewModel();
        ItemLoadedCallback viewOrientation = new ItemLoadedCallback(this, 1);
        viewModel.loadLayout(this, new LayoutKey(origin, type), viewOrientation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // id is updated before each lookup so that, if a required child is missing, the exception
        // below names the first missing view rather than an earlier one that was found.
        int id = 2131361953;
        ConstraintLayout layout = (ConstraintLayout) Helpers.findChild(view, 2131361953);
        if (layout != null) {
            id = 2131362027;
            if ((FragmentContainerView) Helpers.findChild(view, 2131362027) != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new EditBinding(root, layout);
                this.setContentView(root);

                // The repository's item stream is wrapped in a ForeverObserver around an
                // EditObserver, so updates reach this activity through that observer.
                G_2 items = getViewModel().repository.items;
                EditObserver observer = new EditObserver(this, 0);
                items.f(new ForeverObserver(observer, items));

                BackDispatcher dispatcher = getBackDispatcher();
                // Back presses are routed through the activity's dispatcher to a BackPressCallback
                // bound to this screen.
                BackPressCallback event = new BackPressCallback(this, 0);
                dispatcher.addCallback(event);
                return;
            }
        }
        // Reached only when one of the two required children is missing; the message names the
        // resource id held in id at that point.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final DrumViewModel getViewModel() {
        return (DrumViewModel) viewModelLazy.getValue();
    }

    /**
     * Three outcomes: premium users go straight to PlayActivity; free users with a loaded
     * interstitial see the ad and this method returns without launching anything; free users with
     * no ad loaded are sent straight to PlayActivity.
     */
    public static final void launchNextScreen(final EditActivity context) {
        Intent playIntent;
        final Flag premiumFlag = AppSettings.premium;
        boolean isPremium = premiumFlag.isOn();
        boolean isFree = !isPremium;

        // isFree is false exactly when the premium flag is on, so this branch handles premium
        // users.
        if (!isFree) {
            playIntent = new Intent(context, PlayActivity.class);
            context.startActivity(playIntent);
            context.finish();
            // Finishing before the transition call makes this screen leave the back stack; the
            // zoom_in animation plays for the switch.
            context.overridePendingTransition(R.anim.zoom_in, R.anim.anim_null);
            return;
        }

        if (Helpers.interstitialAd != null && !premiumFlag.isOn()) {
            FullScreenAd ad = Helpers.interstitialAd;
            if (ad != null) {
                ad.show(context);
            }
            // The ad field is read again after show; if it is null by then, no dismiss callback is
            // set and the method simply returns.
            FullScreenAd interstitialAd = Helpers.interstitialAd;
            if (interstitialAd == null) {
                return;
            }
            // The AdDismissCallback receives the activity twice, as context and as owner, and is
            // attached after the ad has been shown.
            interstitialAd.setCallback(new AdDismissCallback(context, context, 2));
            return;
        }

        // Reached when the user is not premium and no interstitial is loaded.
        playIntent = new Intent(context, PlayActivity.class);
        context.startActivity(playIntent);
        context.finish();
        context.overridePendingTransition(R.anim.zoom_in, R.anim.anim_null);
    }

    /**
     * Clears the ripple from the old selection before marking the new one; view must not be null,
     * because setForegroundResource is called on it.
     */
    public final void setSelectedView(final ItemView view) {
        ItemView previousSelectedView = selectedView;
        if (previousSelectedView != null) {
            previousSelectedView.setForeground(null);
        }
        selectedView = view;
        view.setForegroundResource(R.drawable.ripple);
    }

    public final void updateViewPosition() {
        View view = selectedView;
        if (view == null) {
            return;
        }
        // Linear search for the first DrumItem whose viewId equals the selected view's id; if none
        // matches, match stays null and nothing is updated.
        Iterator iterator = itemViews.iterator();
        DrumItem match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object next = iterator.next();
            if (view.getId() == ((DrumItem) next).viewId) {
                match = (DrumItem) next;
                break;
            }
        }

        DrumItem item = match;

        if (item != null) {
            float x = view.getX();
            float y = view.getY();
            // Position is stored converted through Dimensions.toDp, while width and height below
            // are stored as the raw values from getWidth and getHeight.
            item.posX = Dimensions.toDp(x);
            item.posY = Dimensions.toDp(y);
            item.width = view.getWidth();
            item.height = view.getHeight();
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
