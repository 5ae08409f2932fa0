package f0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * androidx.fragment.app.Fragment under its R8 name, with the R8 names of the members the app
 * overrides and reads: {@code w} is onCreateView, {@code E} onViewCreated, {@code y} onDestroyView,
 * {@code h0} the view's lifecycle owner and {@code W} the flag a super call sets.
 */
public abstract class z_2 extends Fragment {
    public X_2 h0;
    public boolean W;

    public View w(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void E(View view) {
    }

    public void y() {
        W = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        h0 = new X_2(getViewLifecycleOwner());
        E(view);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        y();
        h0 = null;
    }
}
