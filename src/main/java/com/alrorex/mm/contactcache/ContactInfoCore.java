/*
 * Keeps one shared instance in the service center's map, keyed by its class name. Through that
 * instance it hands out the signed-in account's contact info storage, and it runs a pusher service
 * once the mode is made visible. The static hook map lets callers find the table provider that
 * supplies the creation SQL.
 */
package com.alrorex.mm.contactcache;

import com.alrorex.mm.model.AccountNotReadyException;
import com.alrorex.mm.model.ServiceRegistry;
import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.model.ServiceCenter;

import java.util.HashMap;

public class ContactInfoCore implements ModeController
{
	/**
	 * Keyed by the string's hashCode, so lookups must use that same int key rather than the string
	 * itself.
	 */
	private static HashMap tableHooks;
	private ContactInfoStorage storage;
	private PusherService eventListener;
	
	static
	{
		tableHooks = new HashMap();
		tableHooks.put("GETCONTACTINFO_TABLE".hashCode(), new ContactTableProvider());
	}

		
	/**
	 * Looks up the instance by class name and creates and stores one only when none is there, so
	 * later calls return the same object.
	 */
	private static ContactInfoCore getCore()
	{ 
		ContactInfoCore core = (ContactInfoCore)ServiceCenter.getServiceMap().get(ContactInfoCore.class.getName());
		if (core == null)
		{
			core = new ContactInfoCore();
			ServiceCenter.getServiceMap().put(ContactInfoCore.class.getName(), core);
		}
		return core;
	}
	
	public static ContactInfoStorage getStorage()
	{
		// An account id of 0 means no account is ready, so an exception is thrown instead of
		// opening storage.
		if (ServiceCenter.getAccount().getAccountId() == 0)
		{
			throw new AccountNotReadyException();
		}
		if (getCore().storage == null)
		{ 
			// Built from the account database on the first successful call and reused on later
			// calls.
			getCore().storage = new ContactInfoStorage(ServiceCenter.getAccount().getDatabase());
		}
		return getCore().storage;
	}
	
	@Override
	public final void onEnter()
	{
		
	}
		
	@Override
	public final HashMap getCache()
	{
		return tableHooks;
	}
	
	@Override
	public final void setIndex(int index)
	{
		
	}
	
	@Override
	public final void setVisible(boolean visible)
	{
		if (getCore().eventListener == null)
		{
			getCore().eventListener = new PusherService();
		}
		// Registers the listener on every call, whatever the value of visible.
		ServiceRegistry.register(getCore().eventListener);
	}

	@Override
	public final void onExit()
	{
		// the account is left: its waiting fetches start no more scenes
		if (eventListener != null)
		{
			eventListener.stop();
		}
	}

}
