/*
 * Request base that copies transaction and openId to and from an Android Bundle under fixed keys;
 * subclasses supply the command type through getType.
 */
package com.alrorex.mm.sdk.request;

import android.os.Bundle;

public abstract class BaseRequest {
    public String openId;
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wxapi_command_type", getType());
        bundle.putString("_wxapi_basereq_transaction", this.transaction);
        bundle.putString("_wxapi_basereq_openid", this.openId);
    }

    /**
     * The command type is written but not read back here, because getType already comes from the
     * subclass.
     */
    public void fromBundle(Bundle bundle) {
        this.transaction = bundle.getString("_wxapi_basereq_transaction");
        this.openId = bundle.getString("_wxapi_basereq_openid");
    }
}
