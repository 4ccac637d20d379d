/*
 * Base fragment that clears a subclass-created CompositeDisposable when its view is destroyed. It
 * also offers a helper to set the navigation bar color and an empty refresh hook.
 */
package com.evleto.live.ui.fragment;

import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment extends Fragment {
    /**
     * Never created here. It stays null until a subclass assigns it, and clear() disposes its
     * contents while keeping it usable for the next view.
     */
    protected io.reactivex.rxjava3.disposables.CompositeDisposable disposables;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null) {
            disposables.clear();
        }
    }

    protected void setNavigationColor(int color) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setNavigationBarColor(color);
    }

    public void onRefresh2() {

    }
}
