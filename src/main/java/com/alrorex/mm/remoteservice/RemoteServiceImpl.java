package com.alrorex.mm.remoteservice;

import android.os.Bundle;

import java.lang.reflect.Constructor;

final class RemoteServiceImpl extends CommRemoteServerStub {
    final RemoteService service;

    RemoteServiceImpl(RemoteService paramRemoteService) {
        this.service = paramRemoteService;
    }

    @Override
    public final void invoke(String paramString1, String paramString2, Bundle paramBundle, ICommClientCallback paramICommClientCallback) {
        try {
            Class localClass = this.service.getClassLoader().loadClass(paramString1);
            if (!RemoteTask.class.isAssignableFrom(localClass)) {
                return;
            }
            Constructor[] arrayOfConstructor = localClass.getConstructors();
            RemoteTask localRemoteTask;
            if (arrayOfConstructor.length > 0) {
                Object[] constructorArgs = new Object[arrayOfConstructor[0].getParameterTypes().length];
                if (constructorArgs.length > 0) {
                    constructorArgs[0] = null;
                }
                localRemoteTask = (RemoteTask) arrayOfConstructor[0].newInstance(constructorArgs);
            } else {
                localRemoteTask = (RemoteTask) localClass.newInstance();
            }
            localRemoteTask.callback = paramICommClientCallback;
            localRemoteTask.service = this.service;
            localRemoteTask.onCallback(paramString2, paramBundle, false);
            return;
        } catch (Exception localException) {
        }
    }
}
