/*
 * Shows the outcome of binding a mobile number for contacts. A successful bind state gets a
 * success icon and a description that includes the stored number. Any other state gets a failure
 * icon and message, with the hint hidden. onCreate sets the title and then calls initViews, which
 * looks up the views once and fills them. The back key closes the wizard.
 */
package com.alrorex.mm.ui.bindmobile;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrorex.mm.DrawableIds;
import com.alrorex.mm.LayoutIds;
import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.StringIds;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AbStatus;
import com.alrorex.mm.modelfriend.BindMobileHelper;
import com.alrorex.mm.ui.MMWizardActivity;

/**
 * The view fields stay null until initViews has run.
 */
public class BindMContactStatusUI extends MMWizardActivity {
    private ImageView statusImage;
    private TextView descText;
    private TextView hintText;
    private Button actionButton;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setScreenTitle(StringIds.bindMContactStatusTitle);
        initViews();
    }

    @Override
    protected final int getLayoutId() {
        return LayoutIds.bindMContactStatus;
    }

    @Override
    protected final void initViews() {
        statusImage = (ImageView) findViewById(ResourceIds.bindStatusIcon);
        descText = (TextView) findViewById(ResourceIds.bindStatusDesc);
        hintText = (TextView) findViewById(ResourceIds.bindStatusHint);
        actionButton = (Button) findViewById(ResourceIds.bindStatusButton);

        // Any state other than SUCC takes the failure branch, not only an explicit failure value.
        if (BindMobileHelper.getBindState() == AbStatus.SUCC) {
            statusImage.setImageResource(DrawableIds.bindStatusSuccess);
            // Config value 6 is cast to String, so a stored non-String value here throws
            // ClassCastException.
            String mobile = (String) ServiceCenter.getCore().getConfigStorage().get(6);
            // fall back to the second stored number when the first is empty
            if (mobile == null || mobile.equals("")) {
                mobile = (String) ServiceCenter.getCore().getConfigStorage().get(4097);
            }
            hintText.setText(getString(StringIds.bindMContactStatusHint));
            // The chosen number is passed as the format argument of the bound-description string.
            descText.setText(getString(StringIds.bindMContactStatusBoundDesc, mobile));
        } else {
            statusImage.setImageResource(DrawableIds.bindStatusFailed);
            descText.setText(StringIds.bindMContactStatusFailed);
            hintText.setText(StringIds.bindMContactStatusFailed);
            hintText.setVisibility(View.GONE);
        }

        // The listener is given this activity as its argument.
        actionButton.setOnClickListener(new StatusViewClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, returning true, so the default back handling never runs; other
        // keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWizard();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** The button ends the wizard. */
    final void handleClick() {
        exitWizard();
    }
}
