/*
 * Shows the names of contacts under a set of tags whose ids arrive as the long array extra
 * "sns_tag_list". initView, called once from onCreate, turns the array into a list of Long ids,
 * asks the label provider for the matching usernames and hands them to a LabelContactAdapter;
 * onResume only asks that adapter to redraw.
 */
package com.alrorex.mm.ui.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.ColorIds;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.pluginsdk.PluginServices;
import com.alrorex.mm.ui.MMActivity;

import java.util.ArrayList;
import java.util.List;

public class SnsTagContactListUI extends MMActivity {
    private List tagContactIds = new ArrayList();
    private ListView contactListView;
    LabelContactAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }

    @Override
    protected final void initView() {
        setTitleText(ResourceIds3.snsTagListTitle);
        findViewById(ResourceIds.headerContainer).setVisibility(View.GONE);
        this.contactListView = (ListView) findViewById(ResourceIds.contactList);
        long[] longArrayExtra = getIntent().getLongArrayExtra("sns_tag_list");
        // With no extra the screen finishes before the adapter is made, so onResume finds it null
        // and skips the redraw.
        if (longArrayExtra == null) {
            finish();
            return;
        }
        // Boxes each id so the list can go to getUsernamesOfLabels; an empty array gives an empty
        // list.
        for (int i = 0; i < longArrayExtra.length; i++) {
            this.tagContactIds.add(Long.valueOf(longArrayExtra[i]));
        }
        ((TextView) findViewById(ResourceIds.hintText)).setVisibility(View.GONE);
        findViewById(ResourceIds.footerContainer).setVisibility(View.GONE);
        this.contactListView.setBackgroundColor(getResources().getColor(ColorIds.white));
        ((View) this.contactListView.getParent()).setBackgroundColor(getResources().getColor(ColorIds.white));
        // Names are looked up once here; later onResume calls redraw the same adapter without a
        // new lookup.
        this.adapter = new LabelContactAdapter(this, PluginServices.getLabelProvider().getUsernamesOfLabels(this.tagContactIds));
        this.contactListView.setAdapter(this.adapter);
        this.contactListView.setVisibility(View.VISIBLE);
        this.contactListView.setOnItemClickListener(new SnsTagContactItemClickListener(this));
        setBackButtonListener(new SnsTagContactCloseListener(this));
        showOptionMenu(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected final int getLayoutId() {
        return ResourceIds2.contactListLayout;
    }
}
