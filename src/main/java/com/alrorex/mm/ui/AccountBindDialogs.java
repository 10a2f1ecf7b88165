package com.alrorex.mm.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.alrorex.mm.R;
import com.alrorex.mm.bindcontact.BindAction;
import com.alrorex.mm.bindcontact.NetSceneBindGoogleContact;
import com.alrorex.mm.email.BindEmailScene;
import com.alrorex.mm.model.ConfigStorage;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.netbase.NetSceneBase;
import com.alrorex.mm.netbase.NetSceneCallback;
import com.alrorex.mm.netscene.UnbindQQScene;
import com.alrorex.mm.ui.base.AlertDialogs;
import com.alrorex.mm.ui.base.InputConfirmCallback;

/**
 * The me tab's rows for the account's bindings that have no screen of their own: unlink an IM
 * account (its number asked), bind an email or a contacts account (asked), or unbind the one that
 * is bound (confirmed). The server's answer is shown; a refusal with its message. What is bound is
 * kept in the account's config: 9 the IM account (cleared once unlinked), 4099 the email, 4100 the
 * contacts account.
 */
final class AccountBindDialogs implements InputConfirmCallback, DialogInterface.OnClickListener, NetSceneCallback {
    static final int UNLINK_IM = 0;
    static final int EMAIL = 1;
    static final int CONTACTS_ACCOUNT = 2;
    static final int[] LABELS = {R.string.account_unlink_im, R.string.account_email, R.string.account_contacts};
    private static final int[] HINTS = {R.string.account_unlink_im_hint, R.string.account_email_hint, R.string.account_contacts_hint};
    private static final int[] KEYS = {9, 4099, 4100};

    private final Activity activity;
    private final int row;
    private String value;
    private boolean bind;
    private NetSceneBase scene;

    private AccountBindDialogs(Activity activity, int row) {
        this.activity = activity;
        this.row = row;
    }

    /** The row's dialog: the bound email or contacts account to unbind, else what to bind or unlink. */
    static void open(Activity activity, int row) {
        AccountBindDialogs dialogs = new AccountBindDialogs(activity, row);
        dialogs.value = row == UNLINK_IM ? null : (String) ServiceCenter.getCore().getConfigStorage().get(KEYS[row]);
        String title = activity.getString(LABELS[row]);
        if (dialogs.value != null) {
            AlertDialogs.showTwoButtonAlert(activity, activity.getString(R.string.account_unbind_confirm, dialogs.value), title, dialogs, null);
        } else {
            AlertDialogs.showInputDialog(activity, title, null, activity.getString(HINTS[row]), dialogs);
        }
    }

    @Override
    public boolean onConfirm(String text) {
        if (text.length() == 0) {
            return false;
        }
        value = text;
        start(row != UNLINK_IM);
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        start(false);
    }

    private void start(boolean bind) {
        this.bind = bind;
        if (row == UNLINK_IM) {
            scene = new UnbindQQScene(value);
        } else if (row == EMAIL) {
            scene = new BindEmailScene(bind ? BindEmailScene.OP_BIND : BindEmailScene.OP_UNBIND, value);
        } else {
            scene = new NetSceneBindGoogleContact(bind ? BindAction.MODE_BIND : BindAction.MODE_UNBIND, value, 0);
        }
        ServiceCenter.getSceneQueue().addSceneEndListener(scene.getType(), this);
        ServiceCenter.getSceneQueue().doScene(scene);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        if (scene != this.scene) {
            return;
        }
        ServiceCenter.getSceneQueue().removeSceneEndListener(scene.getType(), this);
        String message = errMsg;
        if (errType == 0 && errCode == 0) {
            ConfigStorage config = ServiceCenter.getCore().getConfigStorage();
            config.set(KEYS[row], bind ? value : null);
            message = activity.getString(bind ? R.string.account_bound : R.string.account_unbound, value);
        }
        AlertDialogs.showAlert(activity, message, activity.getString(LABELS[row]));
    }
}
