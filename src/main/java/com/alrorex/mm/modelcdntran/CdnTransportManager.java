/*
 * Keeps one manager per registry that owns the current account's DNS info storage and transport
 * engine, creating both on demand. setVisible creates the storage, checks that an account is set,
 * makes the DNS info directory and installs an update handler. onEnter removes the handler and
 * releases and clears both objects. The engine is built on first request and keeps the storage it
 * gets at that moment, so setVisible has to run first for the engine to receive one. The static
 * accessors throw AccountNotReadyException whenever the account ID is 0.
 */
package com.alrorex.mm.modelcdntran;

import com.alrorex.mm.callback.UpdateCallback;
import com.alrorex.mm.model.AccountNotReadyException;
import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.model.ServiceCenter;

import java.io.File;
import java.util.HashMap;

public class CdnTransportManager implements ModeController {
    /**
     * Overwritten on every getInstance call, so the registry, not this field, decides which
     * instance is current.
     */
    private static CdnTransportManager instance = null;
    private CdnTransportEngine transportEngine = null;
    private CdnTranManager dnsInfoStorage = null;

    public static CdnTransportManager getInstance() {
        // Only when the registry has no entry under the class name is a new instance made and
        // registered.
        instance = (CdnTransportManager) ServiceCenter.getControllerRegistry().getController(CdnTransportManager.class.getName());
        if (instance == null) {
            instance = new CdnTransportManager();
            ServiceCenter.getControllerRegistry().registerController(CdnTransportManager.class.getName(), instance);
        }
        return instance;
    }

    @Override
    public final void setVisible(boolean foreGround) {
        // The storage is created before the account check, so it exists even when the exception
        // below is thrown.
        if (getInstance().dnsInfoStorage == null) {
            getInstance().dnsInfoStorage = new CdnTranManager();
        }
        if (ServiceCenter.getAccountStorage().getAccountId() == 0) {
            throw new AccountNotReadyException();
        }
        File oDir = new File(getDnsInfoDir());
        if (!oDir.exists()) {
            // Creates only the final directory level, not missing parent directories.
            oDir.mkdir();
        }
        ServiceCenter.setUpdateCallback(new CdnUpdateHandler(this));
    }

    @Override
    public final void onEnter() {
        // Removing the callback and nulling both fields lets a later setVisible or
        // getTransportEngine build fresh ones.
        ServiceCenter.setUpdateCallback((UpdateCallback) null);
        if (this.transportEngine != null) {
            this.transportEngine.release();
            this.transportEngine = null;
        }
        if (this.dnsInfoStorage != null) {
            this.dnsInfoStorage.release();
            this.dnsInfoStorage = null;
        }
    }

    @Override
    public final void onExit() {
    }

    @Override
    public final HashMap getCache() {
        return null;
    }

    @Override
    public final void setIndex(int index) {
    }

    public static String getDnsInfoDir() {
        if (ServiceCenter.getAccountStorage().getAccountId() == 0) {
            throw new AccountNotReadyException();
        }
        // The suffix is appended directly, so an account path of "/data/acc/" gives
        // "/data/acc/cdndnsinfo/".
        return ServiceCenter.getAccountStorage().getAccountPath() + "cdndnsinfo/";
    }

    public static CdnTranManager getDnsInfoStorage() {
        if (ServiceCenter.getAccountStorage().getAccountId() == 0) {
            throw new AccountNotReadyException();
        }
        // Null until setVisible runs, and again after onEnter.
        return getInstance().dnsInfoStorage;
    }

    public static CdnTransportEngine getTransportEngine() {
        if (ServiceCenter.getAccountStorage().getAccountId() == 0) {
            throw new AccountNotReadyException();
        }
        if (getInstance().transportEngine == null) {
            getInstance().transportEngine = new CdnTransportEngine(ServiceCenter.getAccountStorage().getAccountPath(), getDnsInfoStorage());
        }
        return getInstance().transportEngine;
    }
}
