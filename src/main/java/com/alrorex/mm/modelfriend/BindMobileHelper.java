package com.alrorex.mm.modelfriend;

import com.alrorex.mm.model.ConfigStorage;
import com.alrorex.mm.model.ServiceCenter;

/**
 * Reads the mobile-bind state from the account config: 6 the bound mobile, 4097 the mobile
 * entered for binding, 12322 the consent to upload the address book.
 */
public final class BindMobileHelper {
    private BindMobileHelper() {
    }

    public static AbStatus getBindState() {
        ConfigStorage config = ServiceCenter.getCore().getConfigStorage();
        String bound = (String) config.get(6);
        if (bound != null && bound.length() > 0) {
            return Boolean.TRUE.equals(config.get(12322)) ? AbStatus.SUCC : AbStatus.SUCC_UNLOAD;
        }
        String entered = (String) config.get(4097);
        return entered != null && entered.length() > 0 ? AbStatus.SET_MOBILE : AbStatus.NO_INIT;
    }
}
