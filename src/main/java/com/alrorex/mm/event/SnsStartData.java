/*
 * Holds a type, a count, a username, a ContactInfo and two booleans, all starting at Java
 * defaults.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.model.ContactInfo;

public final class SnsStartData {
    public int type;
    public int count;
    public String username;
    public ContactInfo contactInfo;
    public boolean needSnsCallback;
    public boolean needProgress;
}
