/*
 * Runs once an activity's context becomes available and, for callback id 0, marks the host
 * BaseActivity as injected; any other id leaves the host untouched.
 */
package app.edit.listeners;

import android.content.Context;

public final class ActivityCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final int id;
    public final BaseActivity host;

    public ActivityCallback(BaseActivity hostActivity, int i) {
        this.id = i;
        this.host = hostActivity;
    }

    @Override
    public final void onContextAvailable(Context contextOwner) {
        int callbackId = this.id;
        BaseActivity hostActivity = this.host;
        // Only id 0 has a case, and the context argument is never read.
        switch (callbackId) {
            case 0: {
                BaseActivity baseActivity = (BaseActivity) hostActivity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                }
                return;
            }
        }
    }
}
