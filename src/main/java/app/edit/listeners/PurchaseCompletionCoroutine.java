/*
 * Coroutine body that BillingCallbacks.a starts when its result code is 0. It calls
 * Q4.f_2.i_2.r(true), passes a success message to O3.a_2.B, then opens PlayActivity and finishes
 * the subscription screen. Method j makes a fresh copy tied to a continuation, and g runs that
 * copy's m once with Unit.
 */
package app.edit.listeners;

import android.content.Intent;

import com.drabetor.edit.ui.PlayActivity;
import com.drabetor.edit.ui.SubscriptionActivity;

public final class PurchaseCompletionCoroutine extends v5.h_2 implements B5.p_2 {
    public final SubscriptionActivity activity;

    public PurchaseCompletionCoroutine(SubscriptionActivity subscriptionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PurchaseCompletionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        PurchaseCompletionCoroutine purchaseCompletionCoroutine = (PurchaseCompletionCoroutine) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        p5.l_2 unit = p5.l_2.a;
        purchaseCompletionCoroutine.m(unit);
        return unit;
    }

    /**
     * m has no suspension points, so a single call runs all of it.
     */
    @Override
    public final Object m(Object obj) {
        // c1.c_2.B receives the incoming result first, before any side effect.
        c1.c_2.B(obj);
        Q4.f_2.d.getClass();
        Q4.f_2.i_2.r(true);
        O3.a_2.B("Purchase Successful");
        int i = SubscriptionActivity.$stable;
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        Intent intent = new Intent(subscriptionActivity, PlayActivity.class);
        intent.addFlags(268468224);
        subscriptionActivity.startActivity(intent);
        // finish closes SubscriptionActivity once PlayActivity has been started from it.
        subscriptionActivity.finish();
        return p5.l_2.a;
    }
}
