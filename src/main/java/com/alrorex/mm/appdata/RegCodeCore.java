/*
 * Controls the app-data module through the ModeController lifecycle. setVisible attaches four
 * handlers to the "PostSyncTask" event and, when visible, schedules a delayed update. onEnter
 * detaches those handlers, and onExit stops the pending update timer. One instance is kept in the
 * service center's core store, and it lazily builds per-account storage and helper objects on the
 * account database. A static map gives the table providers whose create statements the module
 * offers.
 */
package com.alrorex.mm.appdata;

import com.alrorex.mm.model.AccountNotReadyException;
import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.RecordTimer;

import java.util.HashMap;

public class RegCodeCore implements ModeController
{
  private RegCodeStorage regCodeStorage;
  private RegCodeHelper regCodeHelper;
  /**
   * Shared by every instance: it is filled once in the static block and handed out by getCache.
   */
  private static HashMap tableProviders = new HashMap();
  private ReportFlushHandler postSyncTaskFirst = new ReportFlushHandler();
  private SecondPostSyncHandler postSyncTaskSecond = new SecondPostSyncHandler();
  private ThirdPostSyncHandler postSyncTaskThird = new ThirdPostSyncHandler();
  private WeeklyUpdateHandler postSyncTaskFourth = new WeeklyUpdateHandler();
  /**
   * Runs on the worker handler's looper, so RegCodeUpdateCallback fires on that thread and not the
   * caller's.
   */
  private RecordTimer regCodeUpdater = new RecordTimer(ServiceCenter.getWorkerHandler().getLooper(), new RegCodeUpdateCallback(this), false);

  @Override
  public final void onEnter()
  {
    // Undoes the four addListener calls made in setVisible, using the same event name and handler
    // objects.
    EventCenter.getHandler().removeListener("PostSyncTask", this.postSyncTaskFirst);
    EventCenter.getHandler().removeListener("PostSyncTask", this.postSyncTaskSecond);
    EventCenter.getHandler().removeListener("PostSyncTask", this.postSyncTaskThird);
    EventCenter.getHandler().removeListener("PostSyncTask", this.postSyncTaskFourth);
  }

  @Override
  public final void setVisible(boolean visible)
  {

    if (visible)
    {
      Log.d("!32@/B4Tb64lLpIAhUt0Bg2QTsgGpzjTsLe/", "dkregcode Update RegonCode here !");
      // the actual update runs after a 10 second delay
      this.regCodeUpdater.startTimer(10000L);
    }
    // The listeners are attached whether visible is true or false; only the timer depends on the
    // flag.
    EventCenter.getHandler().addListener("PostSyncTask", this.postSyncTaskFirst);
    EventCenter.getHandler().addListener("PostSyncTask", this.postSyncTaskSecond);
    EventCenter.getHandler().addListener("PostSyncTask", this.postSyncTaskThird);
    EventCenter.getHandler().addListener("PostSyncTask", this.postSyncTaskFourth);
  }

  @Override
  public final void setIndex(int index)
  {
  }

  /**
   * Looks the core up by class name, then creates and stores it if missing, so later calls share
   * one instance.
   */
  private static RegCodeCore getSelf()
  {
    RegCodeCore core = (RegCodeCore)ServiceCenter.getCoreStore().get(RegCodeCore.class.getName());
    if (core == null)
    {
      core = new RegCodeCore();
      ServiceCenter.getCoreStore().put(RegCodeCore.class.getName(), core);
    }
    return core;
  }

  public static RegCodeStorage getRegCodeStorage()
  {
    // An account id of 0 means no account is ready; it throws before the database is touched.
    if (ServiceCenter.getAccount().getAccountId() == 0)
    {
      throw new AccountNotReadyException();
    }
    // Built on the first call after login and cached, so later calls reuse the same storage on
    // that database.
    if (getSelf().regCodeStorage == null)
    {
      getSelf().regCodeStorage = new RegCodeStorage(ServiceCenter.getAccount().getDatabase());
    }

    return getSelf().regCodeStorage;
  }

  public static RegCodeHelper getRegCodeHelper()
  {
    if (ServiceCenter.getAccount().getAccountId() == 0)
    {
      throw new AccountNotReadyException();
    }
    // Same lazy pattern as getRegCodeStorage, also guarded by the account check above.
    if (getSelf().regCodeHelper == null)
    {
      getSelf().regCodeHelper = new RegCodeHelper(ServiceCenter.getAccount().getDatabase());
    }

    return getSelf().regCodeHelper;
  }

  @Override
  public final HashMap getCache()
  {
    return tableProviders;
  }

  @Override
  public final void onExit()
  {
    // the account is left: no update of its app data runs any more
    this.regCodeUpdater.stopTimer();
  }

  // table providers keyed by the hash of the table name
  static
  {
    // Keys are the boxed Integer hashCodes of the table names, not the strings themselves.
    tableProviders.put("PACKAGE_INFO_TABLE".hashCode(), new PackageInfoTableProvider());
    tableProviders.put("CHATTINGBGINFO_TABLE".hashCode(), new ChattingBgTableProvider());
  }
}
