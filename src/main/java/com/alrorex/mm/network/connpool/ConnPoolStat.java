/*
 * Mutable record of one connection-pool event's timing, traffic and error figures, filled in
 * through its public fields.
 */
package com.alrorex.mm.network.connpool;

public final class ConnPoolStat {
	public long rtType = 0;
	public long beginTime = 0;
	public long endTime = 0;
	public long cost = 0;
	public String host;
	public IpInfo ipInfo;
	public boolean socket = false;
	public int netType = 0;
	public int errType = 0;
	public int errCode = 0;
	public long tx = 0;
	public long rx = 0;
	public long count = 0;
	public int ipIndex = 0;
	public int retryCount = 0;
	public int sockType = 0;
	public long dnsCost = 0;
	public long connectCost = 0;
	public long tlsCost = 0;
	public long netSignal = 0;
	public long expand1 = 0;
	public String clientIp = "";
	public long expand2 = 0;

	@Override
	public final String toString() {
		// time is computed as endTime minus beginTime, so begin 100 and end 350 print time:250.
		// Only some fields are printed, and a null ipInfo prints as "null".
		return String.format("rtType:%d begin:%d, end:%d time:%d cost:%d count:%d ipInfo:%s " +
				"socket:%b netType:%d err:(%d,%d) tx:%d rx:%d",
				rtType, beginTime, endTime,  (endTime - beginTime),  cost, count, 
				((ipInfo == null) ? "null" : ipInfo.toString()),
				socket,  netType,  errType,  errCode, tx,  rx
				);
	}
}
