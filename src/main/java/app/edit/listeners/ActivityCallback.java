package app.edit.listeners;

import android.view.LayoutInflater;

public final class ActivityCallback implements d.a_2 {
    public final int id;
    public final h.i host;

    public ActivityCallback(h.i hostActivity, int i) {
        this.id = i;
        this.host = hostActivity;
    }

    @Override
    public final void a(c.m_2 contextOwner) {
        int callbackId = this.id;
        h.i hostActivity = this.host;
        switch (callbackId) {
            case 0: {
                BaseActivity baseActivity = (BaseActivity) hostActivity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    ((ActivityInjector) baseActivity.d()).getClass();
                }
                return;
            }
            default: {
                h.o_2 delegate = hostActivity.o();
                h.A_2 delegateImpl = (h.A_2) delegate;
                LayoutInflater from = LayoutInflater.from(delegateImpl.D_3);
                if (from.getFactory() == null) {
                    from.setFactory2(delegateImpl);
                } else {
                    boolean hasAppCompatFactory = from.getFactory2() instanceof h.A_2;
                }
                ((n.q_2) hostActivity.w.u).c("androidx:appcompat");
                delegate.b();
                return;
            }
        }
    }
}
