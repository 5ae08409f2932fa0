/*
 * Coroutine body that decides from a billing purchase list whether ads are removed and reports the
 * answer to a PlayStateHandler. invoke makes a fresh instance through create for the given
 * continuation and runs invokeSuspend on it. invokeSuspend scans the purchases, calls the handler
 * with the boolean and then ends the billing connection. DelegatingTask.onPurchasesUpdated
 * launches it with the purchases from a billing update.
 */
package app.promo;

import functions.TwoArgFunction;

import lang.Checks;

import kotlinx.coroutines.CoroutineScope;

import app.edit.listeners.PlayStateHandler;

import com.android.billingclient.api.BillingClient;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import core.UnitValue;

import lambdas.SuspendLambda;

import kotlin.coroutines.Continuation;

import results.ResultChecks;

public final class RemoveAdsPurchaseCheck extends SuspendLambda implements TwoArgFunction {
    /**
     * $purchases and listener are fixed at construction and copied into each instance that create
     * makes. The list passed in must extend AbstractCollection for the constructor's cast to
     * succeed.
     */
    public final AbstractCollection $purchases;
    public final PlayStateHandler listener;

    public RemoveAdsPurchaseCheck(List list, PlayStateHandler playStateHandler, Continuation continuation) {
        super(2, continuation);
        this.$purchases = (AbstractCollection) list;
        this.listener = playStateHandler;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object scope, Object completion) {
        return ((RemoveAdsPurchaseCheck) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveAdsPurchaseCheck((List) this.$purchases, this.listener, continuation);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        AbstractCollection purchases = this.$purchases;
        Checks.requireNotNull(purchases);
        // adsRemoved starts true and is cleared when the list is empty or when the loop runs out
        // of purchases, so it stays true only if the loop breaks on a match.
        boolean adsRemoved = true;
        if (!purchases.isEmpty()) {
            Iterator it = purchases.iterator();
            while (true) {
                if (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // A purchase is examined only if the collection from a() contains "remove_ads"
                    // and purchaseState, read with a default of 1, is not 4.
                    if (purchase.a().contains("remove_ads") && purchase.c.optInt("purchaseState", 1) != 4) {
                        String originalJson = purchase.a;
                        Checks.requireValue(originalJson, "getOriginalJson(...)");
                        String signature = purchase.b;
                        Checks.requireValue(signature, "getSignature(...)");
                        boolean verified = false;
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // verified holds the result of X on the JSON and signature, and stays
                            // false if an IOException is caught.
                            verified = com.bumptech.glide.e_2.X(originalJson, signature);
                        } catch (IOException unused) {
                        }
                        // acknowledged defaults to true when absent. A purchase that is both
                        // verified and acknowledged ends the scan with adsRemoved still true; for
                        // example, with two purchases where only the second passes, the result is
                        // true, and with none passing it is false.
                        if (verified && purchase.c.optBoolean("acknowledged", true)) {
                            break;
                        }
                    }
                } else {
                    adsRemoved = false;
                    break;
                }
            }
        } else {
            adsRemoved = false;
        }
        // The handler is called before the billing client check, so it receives the result even
        // when the method throws afterwards.
        this.listener.invoke(Boolean.valueOf(adsRemoved));
        // When the BillingClient read from d_2.g is set, its connection is ended and Unit is
        // returned. When it is null, throwUninitialized reports billingClient and the method does
        // not return normally.
        BillingClient connection = com.bumptech.glide.d_2.g;
        if (connection != null) {
            connection.endConnection();
            return UnitValue.INSTANCE;
        }
        Checks.throwUninitialized("billingClient");
        throw null;
    }
}
