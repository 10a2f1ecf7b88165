/*
 * Shows the step that the bind-mobile state calls for and handles the next button according to
 * that state. initViews rereads the state and the stored mobile, then redraws the hint, input and
 * button. It runs again after each scene end it handles, so the screen follows the state the scene
 * left behind. The mobile entry asks for confirmation before it is sent. The code is sent as a
 * MobileBindScene behind a progress dialog, and a verified code leads on to the address-book
 * upload wizard.
 */
package com.alrorex.mm.ui.bindmobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.AbStatus;
import com.alrorex.mm.modelfriend.BindMobileHelper;
import com.alrorex.mm.modelfriend.MobileBindScene;
import com.alrorex.mm.modelsimple.BindMobileRequest;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.ui.MMWizardActivity;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.LoadingDialog;
import com.alrorex.mm.ui.base.MMFormMobileInputView;

/**
 * First step of the bind-mobile wizard, by bind state: enter the mobile (the server then sends a
 * code), enter the code, go on to the address-book upload, or, when all is done, the mobile
 * friends.
 */
public class BindMContactIntroUI extends MMWizardActivity implements NetSceneCallback, View.OnClickListener {
    String mobile;
    LoadingDialog progressDialog;
    private AbStatus state;
    private TextView hintText;
    private EditText input;
    private Button nextButton;
    private MMFormMobileInputView mobileInput;

    @Override
    protected final int getLayoutId() {
        return R.layout.bind_mcontact_intro;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceCenter.getSceneQueue().addSceneEndListener(132, this);
        setScreenTitle(R.string.bind_mcontact_title);
        setBackButtonListener(new BindMContactIntroMenuListener(this));
        hintText = (TextView) findViewById(R.id.bind_mcontact_hint);
        input = (EditText) findViewById(R.id.bind_mcontact_input);
        nextButton = (Button) findViewById(R.id.bind_mcontact_next);
        nextButton.setOnClickListener(this);
        mobileInput = (MMFormMobileInputView) findViewById(R.id.bind_mcontact_mobile);
        initViews();
    }

    @Override
    protected void onDestroy() {
        ServiceCenter.getSceneQueue().removeSceneEndListener(132, this);
        super.onDestroy();
    }

    @Override
    protected final void initViews() {
        state = BindMobileHelper.getBindState();
        // While waiting for the code, the mobile comes from entry 4097, which the mobile step
        // writes before sending; other states read entry 6.
        mobile = (String) ServiceCenter.getCore().getConfigStorage().get(state == AbStatus.SET_MOBILE ? 4097 : 6);
        // The input is emptied on every redraw, so the code field starts blank on each new step.
        input.setText("");
        input.setVisibility(View.VISIBLE);
        mobileInput.setVisibility(View.GONE);
        // AbStateSwitchMap turns the state's ordinal into the case numbers below.
        switch (AbStateSwitchMap.abStatusSwitch[state.ordinal()]) {
            case 1:
                // the mobile is typed into the mobile input, formatted for its country
                input.setVisibility(View.GONE);
                mobileInput.setVisibility(View.VISIBLE);
                hintText.setText(R.string.bind_mcontact_enter_mobile);
                nextButton.setText(R.string.bind_mcontact_next);
                break;
            case 2:
                hintText.setText(getString(R.string.bind_mcontact_enter_code, mobile));
                nextButton.setText(R.string.bind_mcontact_verify);
                break;
            case 3:
                input.setVisibility(View.GONE);
                hintText.setText(getString(R.string.bind_mcontact_bound, mobile));
                nextButton.setText(R.string.find_mcontact_upload);
                break;
            default:
                input.setVisibility(View.GONE);
                hintText.setText(getString(R.string.bind_mcontact_bound, mobile));
                nextButton.setText(R.string.mobile_friend_title);
                break;
        }
        // The menu depends on the state, so it is rebuilt.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the finished state offers the extra menu.
        if (state == AbStatus.SUCC) {
            menu.add(0, 1, 0, R.string.bind_mcontact_more).setOnMenuItemClickListener(new ContextMenuShower(this, 0x3));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        String text = input.getText().toString().trim();
        switch (state) {
            case NO_INIT:
                // In this state the number comes from the mobile input, not from the plain text
                // field.
                text = mobileInput.getMobileNumber();
                if (text.length() == 0) {
                    return;
                }
                mobile = text;
                // Stored before the confirmation, so the code step can show it once the state
                // moves on.
                ServiceCenter.getCore().getConfigStorage().set(4097, mobile);
                AlertDialogs.showTwoButtonAlert(this, getString(R.string.bind_mcontact_confirm, mobile), getString(R.string.bind_mcontact_title),
                        new BindMobileSubmitListener(this), new BindMContactIntroNoopClickListener(this));
                break;
            case SET_MOBILE:
                if (text.length() == 0) {
                    return;
                }
                // The typed code is sent together with the stored mobile.
                ServiceCenter.getSceneQueue().doScene(new MobileBindScene(mobile, 2, text, 0, "", null));
                // This progress dialog can be cancelled by the user.
                progressDialog = AlertDialogs.showProgress(this, getString(ResourceIds3.bindMobileProgressMessage), true, null);
                break;
            // Bound, but the address book is not yet uploaded: starts the upload step as part of
            // the wizard.
            case SUCC_UNLOAD:
                MMWizardActivity.startWizard(this, new Intent(this, FindMContactIntroUI.class));
                break;
            default:
                // Any other state, the finished one included, opens the mobile friends.
                startActivity(new Intent(this, MobileFriendUI.class));
                break;
        }
    }

    /** Back (the action bar's or the menu's) leaves the whole wizard. */
    final void handleMenuClick() {
        exitWizard();
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        // Closed on every scene end, success or not.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        boolean ok = errType == 0 && errCode == 0;
        if (scene instanceof BindMobileRequest) {
            if (!ok) {
                // The mobile was refused or the code could not be sent: enter the mobile again.
                ServiceCenter.getCore().getConfigStorage().set(4097, null);
                // initViews runs before the error is set, because it rewrites the hint.
                initViews();
                hintText.setText(getString(R.string.bind_mcontact_send_failed, errMsg));
                return;
            }
            initViews();
        } else if (scene instanceof MobileBindScene) {
            if (!ok) {
                // A wrong code keeps the code step as it is, with the entered code still in the
                // field.
                hintText.setText(R.string.bind_mcontact_wrong_code);
                return;
            }
            initViews();
            // After the code is verified, the wizard goes on to the address-book upload.
            MMWizardActivity.startWizard(this, new Intent(this, FindMContactIntroUI.class));
        }
    }
}
