package lambdas;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8-merged one-argument lambdas chosen by kind; kind 2 is a map observer: it sets the target to the mapped value. */
public class CallbackGroup implements Function1 {
    public final Object target;
    public final int kind;
    public final Function1 callback;

    public CallbackGroup(Object target, int kind, Function1 callback) {
        this.target = target;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value) {
        ((MediatorLiveData) target).setValue(callback.invoke(value));
        return Unit.INSTANCE;
    }
}
