/*
 * Static native entry points for setting up the native log layer. Each body lives in native code,
 * and calling one before that code is linked throws UnsatisfiedLinkError.
 */
package com.alrorex.mm.xlog;

public class LogLogicJni {
	/**************************** Log Logic *****************************/

	static public native void initLogInfo();

	static public native void setConsoleLogOpen(boolean isOpen);

	static public native void setErrLogOpen(boolean isOpen);

	static public native int getIPxxLogLevel();

	static public native void setIPxxLogML(int iLevel, int modelId);

	static public native void setIsAlphaVersion(boolean isAlphaVersion);

	static public native int getAppenderModeFromCfg(int config_mode);

	static public native int getLogLevelFromCfg(int config_level);
}
