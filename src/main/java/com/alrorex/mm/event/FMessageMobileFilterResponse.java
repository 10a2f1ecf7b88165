/*
 * Result holder whose isFiltered flag reads true until something sets it false.
 */
package com.alrorex.mm.event;

public final class FMessageMobileFilterResponse
{
    public boolean isFiltered = true;
}
