/*
 * Sort and rank indexes default to -1, the summary to empty.
 */
package com.alrorex.mm.pluginsdk.model;

public final class SortInfo {
    public int sortIndex = -1;
    public int rankIndex = -1;
    public String summary = "";
}
