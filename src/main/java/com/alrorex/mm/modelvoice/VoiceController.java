/*
 * Keeps a single VoiceController in the service registry and builds the voice storage, the
 * voice-trans-text storage and the voice-trans service on it the first time each is requested,
 * refusing while the account is not ready. The mode lifecycle wires up resending: setVisible
 * registers the resend callback under key 34 and the ResendVoiceMsg listener, and onExit removes
 * both and stops the trans service. getCache exposes the table providers keyed by table-name hash
 * codes.
 */
package com.alrorex.mm.modelvoice;

import com.alrorex.mm.audio.service.VoiceTransService;
import com.alrorex.mm.message.MessageHandlerRegistry;
import com.alrorex.mm.model.AccountNotReadyException;
import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.storage.VoiceTransTextStorage;

import java.util.HashMap;

import junit.framework.Assert;

public class VoiceController implements ModeController {
    /**
     * Keys are the boxed hashCode of a table name, so lookups must use that hash, not the name
     * string.
     */
    private static HashMap tableFactories = new HashMap();
    private VoiceMessageHandler resendCallback = new VoiceMessageHandler();
    private PriorityHandler resendHandler = new ResendVoiceListener(this);
    private VoiceStorage voiceStorage;
    private VoiceTransTextStorage voiceTransStorage;
    private VoiceTransService voiceTransService;

    static {
        tableFactories.put("VOICE_TABLE".hashCode(), new VoiceTableInfo());
        tableFactories.put("VOICETRANSTEXT_TABLE".hashCode(), new VoiceTransTableInfo());
    }

    /**
     * Looks up the controller by class name, creating and registering one if absent, so every
     * static getter shares the same instance and its fields.
     */
    private static VoiceController getController() {
        VoiceController voiceController = (VoiceController) ServiceCenter.getServiceRegistry().getService(VoiceController.class.getName());
        if (voiceController != null) {
            return voiceController;
        }
        voiceController = new VoiceController();
        ServiceCenter.getServiceRegistry().putService(VoiceController.class.getName(), voiceController);
        return voiceController;
    }

    public static VoiceStorage getVoiceStorage() {
        // A uin of 0 is treated as not ready, so callers get AccountNotReadyException before any
        // database is touched.
        if (ServiceCenter.getAccount().getUin() == 0) {
            throw new AccountNotReadyException();
        }
        if (getController().voiceStorage == null) {
            // The storage wraps the account's data DB, which must already exist; otherwise the
            // assert throws.
            Assert.assertTrue("dataDB is null ", ServiceCenter.getAccount().getDataDB() != null);
            getController().voiceStorage = new VoiceStorage(ServiceCenter.getAccount().getDataDB());
        }
        return getController().voiceStorage;
    }

    public static VoiceTransTextStorage getVoiceTransStorage() {
        if (ServiceCenter.getAccount().getUin() == 0) {
            throw new AccountNotReadyException();
        }
        if (getController().voiceTransStorage == null) {
            Assert.assertTrue("dataDB is null ", ServiceCenter.getAccount().getDataDB() != null);
            getController().voiceTransStorage = new VoiceTransTextStorage(ServiceCenter.getAccount().getDataDB());
        }
        return getController().voiceTransStorage;
    }

    public static VoiceTransService getVoiceTransService() {
        if (ServiceCenter.getAccount().getUin() == 0) {
            throw new AccountNotReadyException();
        }
        // Unlike the storages, the service needs only a ready account, not a database.
        if (getController().voiceTransService == null) {
            getController().voiceTransService = new VoiceTransService();
        }
        return getController().voiceTransService;
    }

    @Override
    public final void onEnter() {
    }

    @Override
    public final void onExit() {
        // The service is created only by getVoiceTransService, so it may still be null here.
        if (getController().voiceTransService != null) {
            getController().voiceTransService.stop();
        }
        // Removes exactly what setVisible added, using the same key and listener instance so the
        // removal matches.
        MessageHandlerRegistry.unregister(Integer.valueOf(34));
        EventCenter.getHandler().removeListener("ResendVoiceMsg", this.resendHandler);
    }

    @Override
    public final void setIndex(int i) {
    }

    @Override
    public final void setVisible(boolean z) {
        // Registration happens on every call, whatever z is; onExit is what undoes it.
        MessageHandlerRegistry.register(Integer.valueOf(34), this.resendCallback);
        EventCenter.getHandler().addListener("ResendVoiceMsg", this.resendHandler);
    }

    @Override
    public final HashMap getCache() {
        return tableFactories;
    }
}
