package f0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** The fragment view's lifecycle owner under its R8 name: hands on to the one the fragment gives. */
public final class X_2 implements LifecycleOwner {
    private final LifecycleOwner owner;

    public X_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
