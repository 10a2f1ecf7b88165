/*
 * Runs a Task only when ConditionCheck accepts the given condition code, returning whether it ran.
 */
package com.alrorex.mm.compatible.task;

import com.alrorex.mm.compatible.condition.ConditionCheck;

public final class TaskRunner
{
  public static boolean runIfChecked(int condition, Task task)
  {
    if (ConditionCheck.isSatisfied(condition))
    {
      task.run();
      return true;
    }
    return false;
  }
}
