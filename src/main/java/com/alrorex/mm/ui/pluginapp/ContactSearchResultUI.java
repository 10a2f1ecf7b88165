/*
 * Shows the usernames a contact search returned, reading them from the "search_result_users"
 * extra. onCreate hands them to a SearchPageController, whose handler calls showResults on the
 * main thread. The controller also listens for storage notifications between onCreate and
 * onDestroy, and re-posts currentResults so the rows are bound again. Each row binds a
 * SearchAvatarLoader, which is stored in the row view's tag and run at bind time to load the
 * avatar.
 */
package com.alrorex.mm.ui.pluginapp;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.alrorex.mm.R;
import com.alrorex.mm.model.ChatRoomUtil;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.MainHandler;
import com.alrorex.mm.ui.MMActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The contacts a search found ("search_result_users"), each row with its avatar loaded late.
 */
public class ContactSearchResultUI extends MMActivity {
    /**
     * Static and replaced on every onCreate, so it refers to the main-looper handler of the latest
     * instance.
     */
    static MainHandler resultHandler;
    private SearchPageController controller;
    private final List<String> results = new ArrayList<String>();
    private ListView listView;

    @Override
    protected int getLayoutId() {
        return R.layout.contact_search_result_ui;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resultHandler = new MainHandler(Looper.getMainLooper());
        listView = (ListView) findViewById(R.id.search_result_list);
        controller = new SearchPageController(this);
        EventCenter.getHandler().register("LBSVerifyStorageNotify", controller.storageListener);
        String[] users = getIntent().getStringArrayExtra("search_result_users");
        // A missing extra becomes an empty list, so the page still shows with no rows instead of
        // failing.
        controller.postResult(users == null ? new ArrayList<String>() : Arrays.asList(users));
    }

    List<String> currentResults() {
        // A copy is returned because showResults clears results before adding the new ones;
        // passing results itself back would empty it before it could be re-added.
        return new ArrayList<String>(results);
    }

    void showResults(List<String> users) {
        results.clear();
        results.addAll(users);
        // The adapter is backed by results directly, and a new adapter is set on every call, so
        // rows are rebuilt from scratch each time.
        listView.setAdapter(new ArrayAdapter<String>(this, R.layout.search_result_item, R.id.search_result_name, results) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // A recycled row reuses its loader; a new row gets a fresh one.
                SearchAvatarLoader loader = view.getTag() instanceof SearchAvatarLoader ? (SearchAvatarLoader) view.getTag() : new SearchAvatarLoader();
                loader.username = getItem(position);
                loader.avatarView = (ImageView) view.findViewById(R.id.search_result_avatar);
                // The avatar view is tagged with the username of the row it now shows, so a
                // recycled view carries its new row's name.
                loader.avatarView.setTag(loader.username);
                loader.nameView = (TextView) view.findViewById(R.id.search_result_name);
                loader.nameView.setText(ChatRoomUtil.getDisplayName(loader.username));
                view.setTag(loader);
                // The loader runs during binding, each time a row is shown.
                loader.run();
                return view;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters the same listener object that onCreate registered, so storage notices stop
        // reaching a destroyed page.
        EventCenter.getHandler().unregister("LBSVerifyStorageNotify", controller.storageListener);
        super.onDestroy();
    }
}
