/*
 * Gives subclasses shared screen plumbing: onCreate sets the layout named by getLayoutId, dialogs
 * passed to addDialog are dismissed in onDestroy, and title and back handling go through the
 * support action bar when there is one. The menu methods work together: addIconOptionMenu and
 * showOptionMenu store state and invalidate the menu, onCreateOptionsMenu adds the single icon
 * item, onPrepareOptionsMenu applies the shown flag to every item, and onOptionsItemSelected
 * routes home to the back listener and the icon item to its own listener.
 */
package com.alrorex.mm.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alrorex.mm.sdk.platformtools.StringUtil;

import java.util.ArrayList;

/**
 * Base of the app's plain screens: sets the layout that getLayoutId names, keeps the dialogs shown
 * over it (dismissed with the activity), the title, the back button and the soft keyboard.
 */
public abstract class MMActivity extends MMFragmentActivity
{
    /**
     * Filled by addDialog, which ignores null; a dialog added twice is dismissed only once, since
     * isShowing is checked first.
     */
    private final ArrayList<Dialog> dialogList = new ArrayList<Dialog>();
    private MenuItem.OnMenuItemClickListener backListener;
    private boolean optionMenuShown = true;
    /**
     * One icon item at most: each addIconOptionMenu call overwrites these three fields.
     */
    private int iconMenuId;
    private int iconMenuIcon;
    private MenuItem.OnMenuItemClickListener iconMenuListener;

    /**
     * Returning 0 skips setContentView, leaving the subclass to set its own content.
     */
    protected abstract int getLayoutId();

    /** Subclasses find and bind their views here, from onCreate (MMViewActivity calls it for its own). */
    protected void initView()
    {
    }

    protected void initViews()
    {
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        int layoutId = getLayoutId();
        if (layoutId != 0)
            setContentView(layoutId);
    }

    @Override
    protected void onDestroy()
    {
        for (Dialog dialog : dialogList)
        {
            if (dialog.isShowing())
                dialog.dismiss();
        }
        dialogList.clear();
        super.onDestroy();
    }

    public Activity getActivityContext()
    {
        return this;
    }

    public void addDialog(Dialog dialog)
    {
        if (dialog != null)
            dialogList.add(dialog);
    }

    public void showKeyboard()
    {
        View focus = getCurrentFocus();
        // With no focused view the keyboard is not requested.
        if (focus != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(focus, 0);
    }

    public void hideSoftKeyboard()
    {
        StringUtil.hideSoftInput(getCurrentFocus());
    }

    public void hideKeyboard()
    {
        hideSoftKeyboard();
    }

    public void setTitleText(String title)
    {
        ActionBar bar = getSupportActionBar();
        // Without a support action bar the activity's own title is set instead.
        if (bar != null)
            bar.setTitle(title);
        else
            setTitle(title);
    }

    public void setTitleText(int titleRes)
    {
        setTitleText(getString(titleRes));
    }

    public void setScreenTitle(int titleRes)
    {
        setTitleText(titleRes);
    }

    /** The listener runs when the action bar's back (home) button is tapped. */
    public void setBackButtonListener(MenuItem.OnMenuItemClickListener listener)
    {
        backListener = listener;
        ActionBar bar = getSupportActionBar();
        if (bar != null)
            bar.setDisplayHomeAsUpEnabled(listener != null);
    }

    public void setBackMenuListener(MenuItem.OnMenuItemClickListener listener)
    {
        setBackButtonListener(listener);
    }

    public void showOptionMenu(boolean show)
    {
        optionMenuShown = show;
        // Invalidation makes the menu be built and prepared again, so the new flag reaches every
        // item.
        supportInvalidateOptionsMenu();
    }

    /** An icon in the action bar; the listener runs when it is tapped. */
    public void addIconOptionMenu(int id, int iconRes, MenuItem.OnMenuItemClickListener listener)
    {
        iconMenuId = id;
        iconMenuIcon = iconRes;
        iconMenuListener = listener;
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The item has an empty title and shows only its icon; it is added only once a listener is
        // set.
        if (iconMenuListener != null)
            menu.add(0, iconMenuId, 0, "").setIcon(iconMenuIcon).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Shows or hides every item, including those that subclasses add before calling up to this
        // method.
        for (int i = 0; i < menu.size(); i++)
            menu.getItem(i).setVisible(optionMenuShown);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The back listener's return value is passed on as it is; without a listener, home falls
        // through to the base class.
        if (item.getItemId() == android.R.id.home && backListener != null)
            return backListener.onMenuItemClick(item);
        if (iconMenuListener != null && item.getItemId() == iconMenuId)
            return iconMenuListener.onMenuItemClick(item);
        return super.onOptionsItemSelected(item);
    }
}
