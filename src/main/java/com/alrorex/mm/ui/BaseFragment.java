/*
 * Base fragment that can run either inside a host activity's fragment back stack or as the whole
 * content of an activity. It routes activity-style calls (starting activities, finishing, reading
 * extras, resources, window access) to the attached activity, and falls back to the application
 * context or null when detached. The hostedInActivity flag, fixed at construction, decides whether
 * extras may come from the activity intent. It also decides whether finish and setResultOk act on
 * the whole activity. destroyed is set in onDestroy and read by isShowing.
 */
package com.alrorex.mm.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alrorex.mm.sdk.platformtools.AppInfo;

public abstract class BaseFragment extends Fragment {
    /**
     * Set once onDestroy runs and never cleared, so isShowing stays false for the rest of the
     * fragment's life.
     */
    public boolean destroyed = false;
    /**
     * When true, extras may be read from the host activity's intent and finish/setResultOk act on
     * the whole activity; the no-argument constructor leaves it false.
     */
    public boolean hostedInActivity = false;

    public BaseFragment() {
        this.hostedInActivity = false;
    }

    public BaseFragment(boolean hostedInActivity) {
        this.hostedInActivity = hostedInActivity;
    }

    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
    }

    public final void startActivity(Intent intent) {
        FragmentActivity activity = super.getActivity();
        if (activity == null) {
            // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed;
            // the flag goes on a copy so the caller's intent is not altered.
            AppInfo.getContext().startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            // Request code -1 means no result is delivered back to this fragment.
            activity.startActivityFromFragment(this, intent, -1);
        }
    }

    public final Resources getHostResources() {
        FragmentActivity activity = super.getActivity();
        // Detached fragments still get usable resources from the application context instead of
        // failing.
        return activity == null ? AppInfo.getContext().getResources() : activity.getResources();
    }

    /**
     * Arguments take precedence: the activity intent is read only when hosted and there are no
     * arguments, and with neither the default comes back. Example: hosted, no arguments, intent
     * holds 5 under str, so the result is 5; not hosted and no arguments, so the result is i.
     */
    public final int getIntExtra(String str, int i) {
        return this.hostedInActivity && getArguments() == null ? getActivity().getIntent().getIntExtra(str, i) : getArguments() != null ? getArguments().getInt(str, i) : i;
    }

    public final String getStringExtra(String str) {
        String stringExtra = this.hostedInActivity ? getActivity().getIntent().getStringExtra(str) : null;
        // The order is the reverse of getIntExtra: when hosted, the intent value is tried first
        // and the arguments only fill in a null.
        return (stringExtra == null && getArguments() != null) ? super.getArguments().getString(str) : stringExtra;
    }

    public final SharedPreferences getSharedPrefs(String str) {
        // Mode 0 is Context.MODE_PRIVATE; an attached activity is required.
        return getActivity().getSharedPreferences(str, 0);
    }

    public final View findViewById(int i) {
        View findViewById;
        View view = getView();
        if (view != null) {
            findViewById = view.findViewById(i);
        } else {
            findViewById = null;
        }
        // The fragment's own view is searched first, then the whole activity window, so IDs
        // outside the fragment layout still resolve.
        return findViewById == null ? getActivity().findViewById(i) : findViewById;
    }

    public final void sendBroadcast(Intent intent) {
        getActivity().sendBroadcast(intent);
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key 4 is KEYCODE_BACK and 82 is KEYCODE_MENU; action 0 is ACTION_DOWN and 1 is
        // ACTION_UP. A back press finishes and is consumed, and a menu-key release goes to
        // onKeyUp, which returns false by default.
        if (keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 0) {
            finish();
            return true;
        } else if (i != 82 || keyEvent.getAction() != 1) {
            return false;
        } else {
            return onKeyUp(i, keyEvent);
        }
    }

    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        return false;
    }

    public void finish() {
        // Hosted fragments close their activity; otherwise the top support back stack entry is
        // popped, and a detached unhosted fragment does nothing.
        if (this.hostedInActivity) {
            getActivity().finish();
        } else if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public final boolean isFinishing() {
        // A detached fragment counts as finishing.
        return getActivity() == null ? true : getActivity().isFinishing();
    }

    public final void setRequestedOrientation(int i) {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(i);
        }
    }

    public final WindowManager getWindowManager() {
        return getActivity() == null ? null : getActivity().getWindowManager();
    }

    public final Window getWindow() {
        return getActivity() == null ? null : getActivity().getWindow();
    }

    public void openContextMenu(View view) {
        if (getActivity() != null) {
            getActivity().openContextMenu(view);
        }
    }

    public final Boolean getBooleanExtra(String str, boolean z) {
        if (this.hostedInActivity && getArguments() == null) {
            return Boolean.valueOf(getActivity().getIntent().getBooleanExtra(str, z));
        }
        return getArguments() != null ? Boolean.valueOf(getArguments().getBoolean(str, z)) : Boolean.valueOf(z);
    }

    public final void setResultOk() {
        if (this.hostedInActivity) {
            // -1 is Activity.RESULT_OK; it is set only when hosted, because a back-stack fragment
            // does not own the activity's result.
            getActivity().setResult(-1);
        }
    }

    public final boolean isShowing() {
        return !this.destroyed;
    }
}
