/*
 * Supplies the worker thread whose looper runs NetSceneTask's timeout timer.
 */
package com.alrorex.mm.netbase;

public abstract interface LooperProvider
{
  public abstract WorkerThread getWorker();
}
