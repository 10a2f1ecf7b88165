/*
 * Shows a read-only list of names attached to one item whose id arrives as the int extra
 * "sns_label_sns_info". onCreate registers a listener for "ReturnSnsObjectDetail", dispatches a
 * GetSnsObjectDetailOperation and reads its detail at once. When that detail is of kind 3 or 5
 * with a non-empty list, fillContactNames copies the strings into contactNames and initView builds
 * the list around a LabelContactAdapter. refreshView puts a new adapter over the same names, and
 * onDestroy removes the listener that onCreate registered.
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
import com.alrorex.mm.event.GetSnsObjectDetailOperation;
import com.alrorex.mm.protocal.message.ChatRoomDetail;
import com.alrorex.mm.protocal.message.StringValue;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.ui.MMActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class SnsLabelContactListUI extends MMActivity {
    /**
     * Names shown in the list; filled only by fillContactNames and passed by reference to each
     * adapter built here.
     */
    private ArrayList contactNames = new ArrayList();
    private LabelContactSyncCallback detailListener;
    private ListView contactListView;
    private String title;
    /**
     * Stays -1 when the intent lacks the extra, which makes onCreate finish.
     */
    private int snsInfoId;
    LabelContactAdapter adapter;
    ChatRoomDetail snsObjectInfo;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.detailListener = new LabelContactSyncCallback(this);
        // Registered before the id check, so even a finishing screen has a listener that onDestroy
        // must remove.
        EventCenter.getInstance().register("ReturnSnsObjectDetail", this.detailListener);
        this.snsInfoId = getIntent().getIntExtra("sns_label_sns_info", -1);
        boolean z = true;
        // finish() does not end this method; the flag z keeps the rest from running.
        if (this.snsInfoId == -1) {
            finish();
            z = false;
        }
        if (z) {
            GetSnsObjectDetailOperation getSnsObjectDetailOperation = new GetSnsObjectDetailOperation();
            getSnsObjectDetailOperation.request.snsInfoId = this.snsInfoId;
            EventCenter.getInstance().dispatch(getSnsObjectDetailOperation);
            // Read right after dispatch, so a detail is only seen here if dispatch filled the
            // response before returning.
            this.snsObjectInfo = getSnsObjectDetailOperation.response.detail;
            if (this.snsObjectInfo == null) {
                return;
            }
            // Only types 3 and 5 carry a non-empty label list to show
            if ((this.snsObjectInfo.pinnedCount != 3 || this.snsObjectInfo.extraList == null || this.snsObjectInfo.extraList.size() <= 0) && (this.snsObjectInfo.pinnedCount != 5 || this.snsObjectInfo.tailList == null || this.snsObjectInfo.tailList.size() <= 0)) {
                // For example, kind 3 with an empty extraList makes both clauses true and returns
                // here, leaving adapter null, so onResume does nothing and refreshView would go
                // through initView.
                return;
            }
            fillContactNames();
            initView();
        }
    }

    /**
     * Appends without clearing; only the branch matching the kind adds names, and any other kind
     * leaves title null and the list unchanged.
     */
    final void fillContactNames() {
        if (this.snsObjectInfo.pinnedCount == 3) {
            this.title = getString(ResourceIds3.labelListTitleType3);
            Iterator it = this.snsObjectInfo.extraList.iterator();
            while (it.hasNext()) {
                this.contactNames.add(((StringValue) it.next()).getString());
            }
        } else if (this.snsObjectInfo.pinnedCount == 5) {
            this.title = getString(ResourceIds3.labelListTitleType5);
            Iterator it2 = this.snsObjectInfo.tailList.iterator();
            while (it2.hasNext()) {
                this.contactNames.add(((StringValue) it2.next()).getString());
            }
        }
    }

    @Override
    protected final void initView() {
        setTitleText(this.title);
        findViewById(ResourceIds.headerContainer).setVisibility(View.GONE);
        this.contactListView = (ListView) findViewById(ResourceIds.contactList);
        ((TextView) findViewById(ResourceIds.hintText)).setVisibility(View.GONE);
        findViewById(ResourceIds.footerContainer).setVisibility(View.GONE);
        this.contactListView.setBackgroundColor(getResources().getColor(ColorIds.white));
        ((View) this.contactListView.getParent()).setBackgroundColor(getResources().getColor(ColorIds.white));
        this.adapter = new LabelContactAdapter(this, this.contactNames);
        this.contactListView.setAdapter(this.adapter);
        this.contactListView.setVisibility(View.VISIBLE);
        this.contactListView.setOnItemClickListener(new SnsLabelContactItemClickListener(this));
        setBackButtonListener(new SnsLabelContactCloseListener(this));
        showOptionMenu(false);
    }

    /** The detail came later: the list shows the names it brought. */
    final void refreshView() {
        // A null adapter means initView never ran, so the whole view is set up instead of only
        // swapping the adapter.
        if (this.adapter == null) {
            initView();
            return;
        }
        this.adapter = new LabelContactAdapter(this, this.contactNames);
        this.contactListView.setAdapter(this.adapter);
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
        EventCenter.getInstance().unregister("ReturnSnsObjectDetail", this.detailListener);
        super.onDestroy();
    }

    @Override
    protected final int getLayoutId() {
        return ResourceIds2.contactListLayout;
    }
}
