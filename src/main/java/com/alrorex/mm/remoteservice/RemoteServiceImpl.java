/*
 * Service-side invoke handler. It loads the named class with the service's loader and builds a
 * RemoteTask instance from it. It then gives that instance the client callback and the service,
 * and runs its onCallback with the method name and Bundle.
 */
package com.alrorex.mm.remoteservice;

import android.os.Bundle;

import java.lang.reflect.Constructor;

final class RemoteServiceImpl extends CommRemoteServerStub {
    final RemoteService service;

    RemoteServiceImpl(RemoteService service) {
        this.service = service;
    }

    @Override
    public final void invoke(String className, String method, Bundle bundle, ICommClientCallback callback) {
        try {
            Class taskClass = this.service.getClassLoader().loadClass(className);
            // Classes that do not extend RemoteTask are ignored, and no reply is sent.
            if (!RemoteTask.class.isAssignableFrom(taskClass)) {
                return;
            }
            Constructor[] constructors = taskClass.getConstructors();
            RemoteTask task;
            // Uses the first public constructor with every argument null, or newInstance when no
            // constructor is public.
            if (constructors.length > 0) {
                Object[] constructorArgs = new Object[constructors[0].getParameterTypes().length];
                if (constructorArgs.length > 0) {
                    constructorArgs[0] = null;
                }
                task = (RemoteTask) constructors[0].newInstance(constructorArgs);
            } else {
                task = (RemoteTask) taskClass.newInstance();
            }
            task.callback = callback;
            task.service = this.service;
            task.onCallback(method, bundle, false);
            return;
        } catch (Exception e) {
        }
    }
}
