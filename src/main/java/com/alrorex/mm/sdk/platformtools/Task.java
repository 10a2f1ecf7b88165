/*
 * A unit of work run by MessageHandler, which ignores the boolean that execute() returns.
 */
package com.alrorex.mm.sdk.platformtools;

public interface Task {
	boolean execute();
	
	boolean isDone();
}
