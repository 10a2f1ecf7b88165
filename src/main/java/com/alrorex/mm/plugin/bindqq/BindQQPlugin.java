package com.alrorex.mm.plugin.bindqq;

import com.alrorex.mm.model.ServiceCenter;

/**
 * The IM-account plugin's hook, told when an account is bound: the account then counts as having
 * one (config 9, which the friend screens read).
 */
public final class BindQQPlugin {
    public static BindCallback bindCallback = new BindCallback() {
        @Override
        public void onBindSuccess() {
            ServiceCenter.getCore().getConfigStorage().set(9, 1);
        }
    };

    private BindQQPlugin() {
    }

    public interface BindCallback {
        void onBindSuccess();
    }
}
