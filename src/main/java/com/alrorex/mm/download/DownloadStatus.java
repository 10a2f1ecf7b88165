/*
 * Lists three download states: ASSET, DOWNLOAD and ERROR.
 */
package com.alrorex.mm.download;

public enum DownloadStatus
{
  ASSET,
  DOWNLOAD,
  ERROR
}
