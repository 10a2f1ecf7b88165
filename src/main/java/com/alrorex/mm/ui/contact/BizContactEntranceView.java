package com.alrorex.mm.ui.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import com.alrorex.mm.R;

/**
 * The official-accounts entry on the contact list: a tap opens the brand service index; it shows
 * only while enabled and after its time limit passed.
 */
public class BizContactEntranceView extends LinearLayout {
    final Context mContext;
    boolean entranceEnabled = true;
    View entranceContainer;

    public BizContactEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        inflate(context, R.layout.biz_contact_entrance_view, this);
        entranceContainer = findViewById(R.id.biz_entrance_container);
        entranceContainer.setOnClickListener(new BizEntranceClickListener(this));
        entranceContainer.setOnTouchListener(new BizEntranceTouchListener(this));
    }
}
