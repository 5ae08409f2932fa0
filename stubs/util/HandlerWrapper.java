/* Stand-in for the media library's handler wrapper: posts work and messages to a Handler. */
package util;

import android.os.Handler;

public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public void post(int what, Object payload) {
        handler.obtainMessage(what, payload).sendToTarget();
    }
}
