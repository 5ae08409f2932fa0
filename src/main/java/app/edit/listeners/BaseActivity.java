package app.edit.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.w0_2;
import androidx.lifecycle.x0_2;

public abstract class BaseActivity extends h.i implements l5.b_2 {
    public volatile j5.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public c0.b_2 stateHolder;

    public BaseActivity() {
        j(new ActivityCallback(this, 0));
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public final w0_2 k() {
        w0_2 defaultFactory = super.k();
        O4.c_2 component = (O4.c_2) O3.a_2.h(this, i5.a_2.class);
        component.getClass();
        Object[] keys = new Object[]{"W4.F", Boolean.TRUE, "b5.d", Boolean.TRUE, "b5.f", Boolean.TRUE};
        G4.S_2 keyMap = G4.S_2.b(3, keys, null);
        d3.r_2 keySet = new d3.r_2(1, keyMap);
        c0.a_2 componentPair = new c0.a_2(component.a, component.b, 13, false);
        c0.a_2 factoryArgs = new c0.a_2(keySet, componentPair, 28, false);
        Object key = i5.e_2.d;
        defaultFactory.getClass();
        return new i5.e_2((d3.r_2) factoryArgs.u, defaultFactory, (c0.a_2) factoryArgs.v);
    }

    @Override
    public void onCreate(Bundle bundle) {
        injectDependencies(bundle);
        Q3.e_2.n(this);
        setVolumeControlStream(3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        c0.b_2 holder = this.stateHolder;
        if (holder != null) {
            holder.u = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getWindow().getDecorView().getRootView().setKeepScreenOn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().getDecorView().getRootView().setKeepScreenOn(true);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        View currentFocus;
        if (getWindow().getCurrentFocus() != null) {
            currentFocus = getWindow().getCurrentFocus();
            C5.i.c(currentFocus);
        } else {
            currentFocus = getWindow().getDecorView();
            C5.i.e(currentFocus, "getDecorView(...)");
        }
        currentFocus.setSystemUiVisibility(5894);
        currentFocus.setOnSystemUiVisibilityChangeListener(new Y4.g_2(currentFocus));
    }

    public final j5.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j5.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectDependencies(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof l5.b_2) {
            j5.b_2 retainedManager = (j5.b_2) getComponentManager().w;
            c.m_2 owner = retainedManager.v;
            c.m_2 factoryOwner = (c.m_2) retainedManager.w;
            i5.c_2 factory = new i5.c_2(factoryOwner, 1);
            x0_2 store = owner.f();
            i0.c_2 extras = owner.c();
            c0.b_2 holder = ((j5.d_2) new N0.l_2(store, factory, extras).B(C5.r_2.a(j5.d_2.class))).v;
            this.stateHolder = holder;
            if (holder.u == null) {
                holder.u = c();
            }
        }
    }
}
