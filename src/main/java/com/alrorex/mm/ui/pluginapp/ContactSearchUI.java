/*
 * Looks up a contact by the id typed into the search box. Text changes update the clear button
 * through SearchTextWatcher, and Enter or the search menu item leads to doSearch. doSearch sends a
 * NetSceneRequest, listens for its end and shows a cancellable progress dialog. onSceneEnd handles
 * only that pending request: it drops the listener and the dialog, lets SceneErrorHandler deal
 * with errors it recognizes, and otherwise opens the found contact's profile or shows "not found".
 * clearSearchState is the shared step that detaches from a request in flight, and onDestroy calls
 * it as well.
 */
package com.alrorex.mm.ui.pluginapp;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelsimple.NetSceneRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.MMViewActivity;
import com.alrorex.mm.ui.SceneErrorHandler;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.contact.profile.ContactInfoUI;

/**
 * Searches a contact by its id: Enter or the search item asks the server, with a progress dialog
 * that cancels the request; the contact found opens in its profile. A server that can't be reached
 * is told as a network problem, not as "not found".
 */
public class ContactSearchUI extends MMViewActivity implements NetSceneCallback {
    /**
     * The menu id that onOptionsItemSelected checks for.
     */
    private static final int MENU_SEARCH = 1;

    EditText searchInput;
    private View clearButton;
    private Dialog progressDialog;
    private NetSceneRequest pendingScene;

    @Override
    protected int getLayoutId() {
        return R.layout.contact_search_ui;
    }

    @Override
    protected void initView() {
        setTitleText(R.string.contact_search_title);
        searchInput = (EditText) findViewById(R.id.contact_search_input);
        clearButton = findViewById(R.id.contact_search_clear);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the text watcher, the same as typing would.
                searchInput.setText("");
            }
        });
        // The field starts empty, so the clear button starts hidden.
        setClearButtonVisible(false);
        setBackButtonListener(new FinishMenuItemListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_SEARCH, 0, R.string.contact_search_action).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SEARCH) {
            // The search item is handled by SearchMenuItemListener.
            new SearchMenuItemListener(this).onMenuItemClick(item);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void setClearButtonVisible(boolean visible) {
        clearButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Asks the server for the contact whose id was typed. */
    void doSearch() {
        String query = searchInput.getText().toString().trim();
        // Input that is empty after trimming, such as "   ", sends no request.
        if (query.length() == 0)
            return;
        hideSoftKeyboard();
        pendingScene = new NetSceneRequest(query);
        // The listener is added before doScene, so an immediate reply still reaches onSceneEnd.
        ServiceCenter.getNetCenter().addSceneEndListener(pendingScene.getType(), this);
        ServiceCenter.getNetCenter().doScene(pendingScene);
        // The dialog's cancel listener is given the same scene, so cancelling the dialog can act
        // on this request.
        progressDialog = AlertDialogs.showProgress(this, getString(R.string.contact_search_searching), true, new SearchCancelListener(this, pendingScene));
    }

    /** Forgets a search in flight. */
    void clearSearchState() {
        if (pendingScene != null) {
            ServiceCenter.getNetCenter().removeSceneEndListener(pendingScene.getType(), this);
            pendingScene = null;
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // Replies to other scenes of the same type, or to a request already forgotten, are
        // ignored.
        if (scene != pendingScene)
            return;
        // Clearing first means any later reply for this scene fails the identity check above.
        clearSearchState();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // Errors that SceneErrorHandler takes care of, such as a server that cannot be reached,
        // end here, so they are not reported as "not found".
        if (SceneErrorHandler.handleError(this, errType, errCode, errMsg, scene.getType()))
            return;
        NetSceneRequest request = (NetSceneRequest) scene;
        // A reply without errors but without a username is treated the same as a failed lookup.
        if (errType != 0 || errCode != 0 || request.getUsername() == null) {
            Toast.makeText(this, R.string.contact_search_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ContactInfoUI.class);
        intent.putExtra("Contact_User", request.getUsername());
        // The profile opens with scene value 3 under "Contact_Scene".
        intent.putExtra("Contact_Scene", 3);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Detaches from a request still in flight, so a late reply is not handled by a destroyed
        // activity.
        clearSearchState();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }
}
