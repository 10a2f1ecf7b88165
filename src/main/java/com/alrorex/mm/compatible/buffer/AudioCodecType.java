/*
 * Enumerates audio codec kinds, with UNKNOWN for anything not listed.
 */
package com.alrorex.mm.compatible.buffer;

public enum AudioCodecType
{
  PCM,
  AMR,
  SILK,
  SPEEX,
  UNKNOWN
}
