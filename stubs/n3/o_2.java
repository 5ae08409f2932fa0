package n3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * androidx.lifecycle.ViewModelLazy under its R8 name, with lifecycle 2.5's constructor
 * (class, store, factory, extras). Lifecycle 2.3.1 has no creation extras: that producer is not used.
 */
public final class o_2 implements Lazy {
    private final ViewModelLazy lazy;

    public o_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
