package com.alrorex.mm.remoteservice;

import android.os.Bundle;
import android.os.RemoteException;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * A call into RemoteService. The client calls callRemote(name, args): RemoteService makes its own
 * instance of the same class and runs its @RemoteExported method of that name; that method may
 * answer with callClient(name, args), which runs the client's @RemoteCallable method of that name.
 * The constructor takes the client's proxy (null inside the service).
 */
public abstract class RemoteTask extends CommClientCallbackStub {
    ICommClientCallback callback;
    RemoteService service;
    final RemoteServiceProxy proxy;

    public RemoteTask(RemoteServiceProxy proxy) {
        this.proxy = proxy;
    }

    protected final void callRemote(String name, Object... args) {
        proxy.runWhenConnected(new CallbackRunnable(this, args, name));
    }

    protected final void callClient(String name, Object... args) {
        try {
            callback.onCallback(name, toBundle(args), true);
        } catch (RemoteException e) {
        }
    }

    static Bundle toBundle(Object[] args) {
        Bundle bundle = new Bundle();
        bundle.putInt("argc", args.length);
        for (int i = 0; i < args.length; i++) {
            bundle.putSerializable("arg" + i, (Serializable) args[i]);
        }
        return bundle;
    }

    @Override
    public void onCallback(String name, Bundle bundle, boolean fromService) {
        Class<? extends Annotation> kind = fromService ? RemoteCallable.class : RemoteExported.class;
        int argc = bundle.getInt("argc");
        Object[] args = new Object[argc];
        for (int i = 0; i < argc; i++) {
            args[i] = bundle.getSerializable("arg" + i);
        }
        for (Method m : getClass().getDeclaredMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(kind) && m.getParameterTypes().length == argc) {
                try {
                    m.setAccessible(true);
                    m.invoke(this, args);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }
}
