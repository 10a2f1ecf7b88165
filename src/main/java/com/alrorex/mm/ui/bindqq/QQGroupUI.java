package com.alrorex.mm.ui.bindqq;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.MMActivity;

import java.util.ArrayList;

/**
 * The groups of the bound IM account, fetched from the server when the screen opens.
 */
public class QQGroupUI extends MMActivity implements NetSceneCallback {
    private ArrayAdapter<String> adapter;
    private TextView emptyText;

    @Override
    protected final int getLayoutId() {
        return R.layout.qq_group;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(R.string.qq_group_title);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.qq_group_list)).setAdapter(adapter);
        emptyText = (TextView) findViewById(R.id.qq_group_empty);
        emptyText.setText(R.string.qq_group_loading);
        ServiceCenter.getSceneQueue().addSceneEndListener(143, this);
        ServiceCenter.getSceneQueue().doScene(new QQGroupListScene());
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getSceneQueue().removeSceneEndListener(143, this);
        super.onDestroy();
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (errType != 0 || errCode != 0) {
            emptyText.setText(R.string.qq_group_failed);
            return;
        }
        adapter.clear();
        adapter.addAll(((QQGroupListScene) scene).getGroups());
        emptyText.setText(adapter.isEmpty() ? getString(R.string.qq_group_none) : "");
    }
}
