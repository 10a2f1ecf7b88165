/*
 * Runs a form for binding a QQ account with a number and a password. onCreate registers this
 * activity for finished scenes of type 144, and onDestroy removes it. onClick checks uin and
 * password, locks the form, and queues a BindQQRequest. onSceneEnd unlocks the form and then,
 * depending on the result, opens QQGroupUI, shows or refreshes a verification image dialog, or
 * shows an error tip. While bindingInProgress is set, the back key cancels the queued request
 * instead of leaving the screen.
 */
package com.alrorex.mm.ui.bindqq;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alrorex.mm.ResourceIds;
import com.alrorex.mm.ResourceIds2;
import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.compatible.device.DeviceInfo;
import com.alrorex.mm.event.GetSafeDeviceNameOperation;
import com.alrorex.mm.event.GetSafeDeviceTypeOperation;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netscene.BindQQRequest;
import com.alrorex.mm.notice.ErrorHandler;
import com.alrorex.mm.plugin.bindqq.BindQQPlugin;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.ui.MMActivity;
import com.alrorex.mm.ui.applet.SecurityImage;
import com.alrorex.mm.ui.applet.SecurityImageDialogs;
import com.alrorex.mm.ui.base.LoadingDialog;
import com.alrorex.mm.ui.base.MMFormInputView;

public class NewBindQQUI extends MMActivity implements View.OnClickListener, NetSceneCallback {
    private EditText qqEditText;
    private EditText pwdEditText;
    private MMFormInputView qqInputView;
    private MMFormInputView pwdInputView;
    private TextView errorText;
    private View submitButton;
    private ProgressBar progressBar;
    private TextView resultText;
    LoadingDialog dialogHolder = null;
    /**
     * Set from uin on each submit before the range check, so a rejected value below 10000 also
     * stays here.
     */
    long qqNumber = 0L;
    String uin = "";
    String password = "";
    /**
     * This field and imageSid are overwritten after every finished request, including successful
     * ones, so they can become null.
     */
    byte[] securityImageData = null;
    String imageSid = "";
    String securityCode;
    /**
     * Created on the first -6 response. Later -6 responses refresh this dialog instead of opening
     * a new one.
     */
    SecurityImage securityImageView = null;
    /**
     * True from queuing a request until its scene ends or back cancels it. It decides what back
     * does.
     */
    boolean bindingInProgress = false;
    BindQQRequest bindRequest;
    /**
     * Holds the device name read in initViews. This field and loginTicket become the last two
     * BindQQRequest arguments.
     */
    String authTicket;
    String loginTicket;

    @Override
    protected final int getLayoutId(){ return ResourceIds2.newBindQqLayout; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must stay paired with the removal in onDestroy, using the same type, so a destroyed
        // activity gets no more callbacks.
        ServiceCenter.getSceneQueue().addSceneEndListener(144, this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ServiceCenter.getSceneQueue().removeSceneEndListener(144, this);
    }

    @Override
    protected final void initViews() {
        GetSafeDeviceNameOperation nameOp = new GetSafeDeviceNameOperation();
        nameOp.request.context = this;
        // The response is read as soon as publish returns, so the name must already be set by
        // then.
        EventCenter.getHandler().publish(nameOp); authTicket = nameOp.response.deviceName;
        GetSafeDeviceTypeOperation typeOp = new GetSafeDeviceTypeOperation();
        EventCenter.getHandler().publish(typeOp); loginTicket = typeOp.response.deviceType;
        setScreenTitle(ResourceIds3.bindQqTitle);
        qqInputView= (MMFormInputView)findViewById(ResourceIds.bindQqAccountInput);
        pwdInputView= (MMFormInputView)findViewById(ResourceIds.bindQqPasswordInput);
        qqEditText = qqInputView.getContentEditText();
        pwdEditText = pwdInputView.getContentEditText();
        errorText = (TextView)findViewById(ResourceIds.bindQqErrorTip);
        submitButton = findViewById(ResourceIds.bindQqLoginButton);
        resultText = (TextView)findViewById(ResourceIds.bindQqLoginText);
        progressBar = (ProgressBar)findViewById(ResourceIds.bindQqLoginProgress);
        submitButton.setOnClickListener(this);
        qqEditText.addTextChangedListener(new QQInputWatcher(this));
        pwdEditText.addTextChangedListener(new PasswordInputWatcher(this));
        setBackButtonListener(new InitCallback(this));
        // uin and password both start empty, so this leaves submit disabled at first.
        updateSubmitState();
    }

    @Override
    public void onClick(View v) {
        // Empty, non-numeric or out-of-range text throws and shows the invalid-account tip. For
        // example, "12ab" fails here, "9999" parses but fails the next check, and "10000" passes.
        try { qqNumber = Long.parseLong(uin); } catch (Exception ne)
        { showErrorTip(getString(ResourceIds3.bindQqInvalidAccount)); return; }
        if (qqNumber < 10000)
        { showErrorTip(getString(ResourceIds3.bindQqInvalidAccount)); return; }
        if (password.equals(""))
        { showErrorTip(getString(ResourceIds3.bindQqEmptyPassword)); return; }
        hideSoftKeyboard();
        // The three middle arguments are empty on this first submit.
        bindRequest = new BindQQRequest(qqNumber, password, "", "", "", this.authTicket, this.loginTicket);
        // Locks the form while the request runs. resetLoadingState undoes each step except the
        // cleared focus.
        progressBar.setVisibility(View.VISIBLE);
        resultText.setVisibility(View.GONE);
        submitButton.setEnabled(false);
        qqEditText.setEnabled(false);
        pwdEditText.setEnabled(false);
        qqInputView.setEnabled(false);
        pwdInputView.setEnabled(false);
        pwdInputView.clearFocus();
        qqInputView.clearFocus();
        // Set before doScene, so a back press right after queuing can still cancel the request.
        bindingInProgress = true;
        ServiceCenter.getSceneQueue().doScene(bindRequest);
    }

    @Override
    public final void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase netScene) {
        Log.i("!32@/B4Tb64lLpLh8WFBIZ9yC3SYw1MYrSSe", "onSceneEnd: errType = " + errType + " errCode = " + errCode + " errMsg = " + errMsg);
        bindingInProgress = false;
        // Runs for every outcome before the branches, so even a success briefly unlocks the form
        // before finish.
        resetLoadingState();
        // This cast throws ClassCastException if any other scene type reaches this callback.
        securityImageData = ((BindQQRequest)netScene).getVerifyImage();
        imageSid = ((BindQQRequest)netScene).getVerifyImageSid();
        if (securityImageData != null) {
            Log.d("!32@/B4Tb64lLpLh8WFBIZ9yC3SYw1MYrSSe", "imgSid:" + imageSid + " img len" + securityImageData.length + " " + DeviceInfo.getDeviceDescription());
        }

        if ((errType == 0) && (errCode == 0)) {
            BindQQReport report = BindQQReport.INSTANCE;
            BindQQReport.kvStat(11002, 13, 7);
            BindQQPlugin.bindCallback.onBindSuccess();
            Intent intent = new Intent();
            intent.setClass(this, QQGroupUI.class);
            startActivity(intent);
            finish();
        } else if (errType == 4) {
            switch (errCode) {
                case -6:
                    // The server asks for a verification image.
                    Log.d("!32@/B4Tb64lLpLh8WFBIZ9yC3SYw1MYrSSe", "imgSid:" + imageSid + " img len" + (securityImageData == null ? "null" : String.valueOf(securityImageData.length)) + " " + DeviceInfo.getDeviceDescription());
                    // The else belongs to the inner null check, so both showing and refreshing
                    // require a ready account. Otherwise -6 has no visible effect.
                    if (ServiceCenter.isAccountReady())
                        if (securityImageView == null) {
                            securityImageView = SecurityImageDialogs.show(getActivityContext(), ResourceIds3.securityImageTitle, false, securityImageData, imageSid
                                    , securityCode, new SecurityImageRefreshListener(this), null,
                                    new SecurityImageConfirmListener(this), new SecurityImageCancelListener(this));
                        } else securityImageView.refresh(false, securityImageData, imageSid, securityCode);
                    break;
                case -5:
                    showErrorTip(getString(ResourceIds3.bindQqTipForError5));
                    break;
                case -12:
                    showErrorTip(getString(ResourceIds3.bindQqTipForError12));
                    break;
                // -4 and -3 show the same tip.
                case -4:
                case -3:
                    showErrorTip(getString(ResourceIds3.bindQqTipForError3));
                    break;
                case -72:
                    showErrorTip(getString(ResourceIds3.bindQqTipForError72));
                    break;
                default:
                    // Codes not listed above fall back to parsing errMsg. A null parse result
                    // shows nothing.
                    ErrorHandler errHandler = ErrorHandler.parse(errMsg);
                    if (errHandler != null)
                        errHandler.show(this, null, null);
            }
        }
    }

    /**
     * Submit is enabled only when both uin and password are non-empty.
     */
    final void updateSubmitState() {
        if (StringUtil.isNullOrEmpty(uin) || StringUtil.isNullOrEmpty(password))
            submitButton.setEnabled(false);
        else
            submitButton.setEnabled(true);
    }

    /**
     * A null or empty tip is hidden with INVISIBLE, which keeps its layout space. The text is set
     * in both cases.
     */
    private void showErrorTip(String errTip) {
        if (StringUtil.isNullOrEmpty(errTip))
            errorText.setVisibility(View.INVISIBLE);
        else
            errorText.setVisibility(View.VISIBLE);
        errorText.setText(errTip);
    }

    /**
     * Unlocks the form after a request ends or is cancelled. It leaves the error tip as it is.
     */
    final void resetLoadingState() {
        progressBar.setVisibility(View.GONE);
        resultText.setVisibility(View.VISIBLE);
        submitButton.setEnabled(true);
        qqEditText.setEnabled(true);
        pwdEditText.setEnabled(true);
        qqInputView.setEnabled(true);
        pwdInputView.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // While a request is running, back cancels it and unlocks the form instead of leaving. A
        // second back press then leaves.
        if (bindingInProgress) {
            if (bindRequest != null)
                ServiceCenter.getSceneQueue().cancel(bindRequest);
            resetLoadingState(); bindingInProgress = false;
        } else super.onBackPressed();
    }
}
