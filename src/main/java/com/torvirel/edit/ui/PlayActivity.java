/*
 * Main play screen. Before it inflates anything, a pending-layout flag can send the user to
 * PlayBaseActivity instead. Otherwise it binds the ad area, the content area and an action button.
 * A stored boolean picks which item set DrumLayouts uses, and the activity subscribes to the
 * repository's items. It then starts a billing client that reports purchase updates back here.
 * Purchases of the remove_ads product go through a signature check. Once a purchase is
 * acknowledged, the premium flag is turned on and the ad area is hidden. Pending or unknown states
 * show a dialog instead.
 */
package com.torvirel.edit.ui;

import backpress.BackDispatcher;

import base.BackPressCallback;
import base.BaseActivity;
import base.BillingCallback;
import base.PlayActions;
import base.PlayFragmentListener;
import base.PurchaseDialogAction;
import base.ViewModelProducer;

import billing.BillingOutcome;
import billing.BillingResults;
import billing.PlayBillingClient;
import billing.PurchasesListener;

import builder.BillingBuilder;

import connection.ConnectionListener;

import dialog.Dialogs;

import layout.DrumLayouts;

import local.CymbalDao;

import params.ConsumeRequest;

import repository.AppSettings;
import repository.DrumRepository;

import security.PurchaseVerifier;

import tasks.QueryTask;
import tasks.TaskState;

import util.AnimSpec;

import viewutil.AnimDefaults;
import viewutil.ForeverObserver;
import viewutil.ViewUtils;

import viewmodel.DrumViewModel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.G_2;
import androidx.lifecycle.a0_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.cj;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.Q_2;
import com.google.android.gms.internal.play_billing.n0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import lazy.LazyViewModel;

import org.json.JSONObject;

import support.Helpers;
import kotlin.jvm.internal.Reflection;

public final class PlayActivity extends BaseActivity implements PlayFragmentListener, PurchasesListener {
    public static final int DEFAULT_VALUE;

    public final LazyViewModel viewModelLazy = new LazyViewModel(
            Reflection.getOrCreateKotlinClass(DrumViewModel.class),
            new ViewModelProducer(this, 4),
            new ViewModelProducer(this, 3),
            new ViewModelProducer(this, 5)
    );

    /**
     * View binding for this screen's layout; despite the declared type it is built in onCreate
     * from the root, the ad container, the ad view and the image button.
     */
    public CymbalDao binding;
    public PlayBillingClient billingClient;
    /**
     * Product id that every purchase's product list is checked against; other products are
     * ignored.
     */
    public final String removeAdsProductId = "remove_ads";
    /**
     * Passed to consume calls, so results of consuming a purchase come back through this listener.
     */
    public final BillingCallback purchaseListener = new BillingCallback(this);

    @Override
    public final void onPurchasesUpdated(BillingOutcome billingResult, List purchases) {
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (responseCode == 7) {
            queryPurchases();
        }
    }

    /**
     * Walks every purchase in order. A remove_ads purchase is acted on only when b() returns 1, 2
     * or 0; all other purchases are skipped.
     */
    public final void handlePurchases(List purchases) {
        PlayActivity context = this;

        for (Purchase purchase : (List<Purchase>) purchases) {
            ArrayList products = purchase.a();
            String productId = removeAdsProductId;
            boolean isRemoveAds = products.contains(productId);
            boolean isValid = false;
            // Example: products [remove_ads] with b() == 1 enters this branch; the same product
            // with b() == 2 falls through to the pending case below.
            if (isRemoveAds && purchase.b() == 1) {
                String originalJson = purchase.a;
                String signature = purchase.b;

                try {
                    // lets the IOException handler below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // The signature check runs on the raw JSON and its signature; an IOException
                    // leaves isValid false, which is handled as an invalid purchase.
                    isValid = PurchaseVerifier.verify(originalJson, signature);
                } catch (IOException ignored) {
                }

                if (!isValid) {
                    com.bumptech.glide.f_2.T("Error : Invalid Purchase");
                    PurchaseDialogAction invalidAction = new PurchaseDialogAction(context, 0);
                    Dialogs.show(context, invalidAction);
                    // An invalid purchase shows the error dialog and stops the loop, so purchases
                    // later in the list are not processed.
                    return;
                }

                JSONObject jsonObject = purchase.c;
                // A missing acknowledged key defaults to true, so such a purchase is treated as
                // already acknowledged and goes on to grant premium.
                if (!jsonObject.optBoolean("acknowledged", true)) {
                    // The token key is tried first, with purchaseToken as the fallback when it is
                    // absent.
                    String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    ConsumeRequest consumeParams = new ConsumeRequest(10);
                    consumeParams.purchaseToken = token;
                    // An unacknowledged purchase is only consumed here; premium is not granted on
                    // this pass, and the loop moves on to the next purchase.
                    billingClient.consume(consumeParams, purchaseListener);
                    continue;
                }

                // Premium is written only when it is not already on, which avoids a redundant
                // settings write.
                if (!AppSettings.premium.isOn()) {
                    AppSettings.setPremium(true);
                }

                View adParentLayout = (LinearLayout) binding.adParentLayout;
                // 8 is View.GONE, so the ad container is removed from the layout.
                adParentLayout.setVisibility(8);
                continue;
            }

            PurchaseDialogAction action;
            if (purchase.a().contains(productId) && purchase.b() == 2) {
                com.bumptech.glide.f_2.s("Purchase is Pending. Please complete Transaction");
                action = new PurchaseDialogAction(context, 1);
            } else {
                // Any purchase that is not remove_ads with b() == 0 is skipped without a dialog.
                if (!purchase.a().contains(productId) || purchase.b() != 0) {
                    continue;
                }

                // Premium is switched off before the dialog appears, so the unknown state never
                // leaves ads disabled.
                AppSettings.setPremium(false);
                com.bumptech.glide.f_2.T("Purchase Status Unknown");
                action = new PurchaseDialogAction(context, 2);
            }

            Dialogs.show(context, action);
        }
    }

    /**
     * Queries purchases of type subs. On the two failure paths the callback is called at once; on
     * success the query runs as a background task and the callback is called when that task
     * completes.
     */
    public final void queryPurchases() {
        PlayBillingClient client = this.billingClient;
        BillingCallback callback = new BillingCallback(this);
        BillingOutcome result;
        if (!client.isReady()) {
            result = BillingResults.disconnected;
            // Client not connected: the disconnected result is logged and then given to the
            // callback below.
            client.log(2, 9, result);
            com.google.android.gms.internal.play_billing.y_2 ignoredList = B_2.q;
        } else if (TextUtils.isEmpty("subs")) {
            int ignoredValue = n0_2.a;
            result = BillingResults.emptyType;
            client.log(50, 9, result);
            com.google.android.gms.internal.play_billing.y_2 ignoredList = B_2.q;
        } else {
            // Runs the query task with a 30000 ms timeout, using the client's handler and
            // executor; a non-null return means the task was scheduled, and the callback will
            // receive the result later.
            if (PlayBillingClient.runAsync(new QueryTask(client, callback), 30000L, new cj(client, 26, callback), client.handler(), client.executor()) != null) {
                return;
            }
            // Scheduling failed, so the client's failure result is logged and delivered right
            // away.
            result = client.failureResult();
            client.log(25, 9, result);
            com.google.android.gms.internal.play_billing.y_2 ignoredList = B_2.q;
        }
        // Reached only from the three failure branches; each branch sets result before this call.
        callback.onResult(result, Q_2.t);
    }

    public final DrumViewModel getViewModel() {
        return (DrumViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When a layout is still pending, this screen hands off to PlayBaseActivity and finishes
        // without inflating its own views.
        if (AppSettings.layoutPending.isOn()) {
            AnimSpec spec = AnimDefaults.spec;
            startActivity(new Intent(this, PlayBaseActivity.class));
            finish();
            return;
        }
        View view = getLayoutInflater().inflate(2131558429, null, false);
        // As in the other screens, id follows each required lookup so that the exception at the
        // end names the first child that is missing.
        int id = 2131361862;
        LinearLayout adParentLayout = (LinearLayout) Helpers.findChild(view, 2131361862);
        if (adParentLayout != null) {
            id = 2131361863;
            AdView adView = (AdView) Helpers.findChild(view, 2131361863);
            if (adView != null) {
                id = 2131361907;
                ImageView imageView = (ImageView) Helpers.findChild(view, 2131361907);
                if (imageView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new CymbalDao(root, adParentLayout, adView, imageView, root);
                    this.setContentView(root);

                    DrumRepository repository = this.getViewModel().repository;
                    String key = AppSettings.modeKey();
                    boolean enabled = repository.prefs.getBoolean(key, false);
                    LinkedHashMap typeById = DrumLayouts.typeById;
                    // The stored mode boolean, false when absent, chooses secondaryItems or
                    // primaryItems as the active set; the same value is then pushed into modeState
                    // so the two stay consistent.
                    DrumLayouts.activeItems = enabled ? DrumLayouts.secondaryItems : DrumLayouts.primaryItems;
                    AppSettings.modeState.update(enabled);

                    G_2 items = this.getViewModel().repository.items;
                    PlayActions observer = new PlayActions(this, 0);
                    // Item updates from the repository are delivered to a PlayActions observer for
                    // as long as the ForeverObserver stays registered.
                    items.f(new ForeverObserver(observer, items));

                    ConstraintLayout contentLayout = (ConstraintLayout) binding.contentLayout;
                    com.bumptech.glide.e.s(contentLayout, 2131230844);

                    PlayActions clickAction = new PlayActions(this, 1);
                    // Clicks on the action button run the PlayActions handler of the other kind.
                    ViewUtils.setOnClick((ImageView) binding.actionButton, clickAction);

                    BillingBuilder billingClientBuilder = new BillingBuilder(this);
                    billingClientBuilder.pendingPurchases = new a0_2();
                    // Setting the listener to this activity routes purchase updates to
                    // onPurchasesUpdated; the client is stored in billingClient before the
                    // connection starts, so queryPurchases can use it later.
                    billingClientBuilder.listener = this;
                    (billingClient = billingClientBuilder.build()).startConnection(new ConnectionListener((Object) this));

                    BackDispatcher dispatcher = getBackDispatcher();
                    BackPressCallback backCallback = new BackPressCallback(this, 1);
                    dispatcher.addCallback(backCallback);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        TaskState state = Dialogs.state;
        // Resets the shared dialog flag when the activity is destroyed, so a dialog shown here
        // does not leave the flag set for later screens.
        Dialogs.isShowing.set(false);
        super.onDestroy();
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
