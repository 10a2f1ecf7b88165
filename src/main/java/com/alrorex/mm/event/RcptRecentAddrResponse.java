/*
 * Address response: errCode starts at zero and hasAddress starts false, while the name, phone and
 * address-part strings stay null until a handler fills them.
 */
package com.alrorex.mm.event;

public final class RcptRecentAddrResponse {
	public int errCode = 0;
	public boolean hasAddress = false;
	public String name;
	public String phone;
	public String province;
	public String city;
	public String district;
	public String detail;
	public String zipCode;
	public String tel;
}
