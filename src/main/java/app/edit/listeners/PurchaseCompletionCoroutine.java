package app.edit.listeners;

import android.content.Intent;

import com.drabetor.edit.ui.PlayActivity;
import com.drabetor.edit.ui.SubscriptionActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import toasts.Messages;

public final class PurchaseCompletionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public PurchaseCompletionCoroutine(SubscriptionActivity subscriptionActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = subscriptionActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PurchaseCompletionCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseCompletionCoroutine purchaseCompletionCoroutine = (PurchaseCompletionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        purchaseCompletionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        prefs.AdsManager.Companion.getClass();
        prefs.AdsManager.removeAdsPref.set(true);
        Messages.showMessage("Purchase Successful");
        int i = SubscriptionActivity.$stable;
        SubscriptionActivity subscriptionActivity = this.activity;
        subscriptionActivity.getClass();
        Intent intent = new Intent(subscriptionActivity, PlayActivity.class);
        intent.addFlags(268468224);
        subscriptionActivity.startActivity(intent);
        subscriptionActivity.finish();
        return Unit.INSTANCE;
    }
}
