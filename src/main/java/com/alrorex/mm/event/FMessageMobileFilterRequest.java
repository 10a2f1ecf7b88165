/*
 * Input for the mobile filter task: a mobile string and a filter value.
 */
package com.alrorex.mm.event;

public final class FMessageMobileFilterRequest
{
    public String mobile;
    public String filterValue;
}
