/*
 * Single-method callback that TaskRunner runs once its condition is satisfied.
 */
package com.alrorex.mm.compatible.task;

public abstract interface Task
{
  public abstract void run();
}
