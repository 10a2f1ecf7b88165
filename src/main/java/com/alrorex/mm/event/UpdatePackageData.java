/*
 * Holds a raw package list, null by default, and an index that starts at -1.
 */
package com.alrorex.mm.event;

import java.util.List;

public final class UpdatePackageData {
    public int packageIndex = -1;
    public List packageList;
}
