/*
 * Input for the package download task; path stays null until assigned.
 */
package com.alrorex.mm.event;

public final class FeatureListPackageDownloadRequest
{
    public String path;
}
