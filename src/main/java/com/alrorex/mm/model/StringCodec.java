/*
 * Decides whether a stored string differs from the current one, comparing the current value with
 * the stored one after a hex encode and decode round trip.
 */
package com.alrorex.mm.model;

import com.alrorex.mm.sdk.platformtools.StringUtil;

final class StringCodec
{
  public static boolean isDifferent(String stored, String current)
  {
    boolean bool = true;
    // Stays true whenever stored is null or empty, even if current is empty too. Example: "ab"
    // encodes to "6162" and decodes back to "ab", so isDifferent("ab", "ab") is false.
    if (!StringUtil.isNullOrEmpty(stored))
    {
      String roundTrip = decode(encode(stored));
      if ((!StringUtil.isNullOrEmpty(roundTrip)) && (roundTrip.equals(current)))
        bool = false;
    }
    return bool;
  }

  // Hex-encodes each character as "%02x"
  private static String encode(String string)
  {
    char[] chars = string.toCharArray();
    String str = "";
    try
    {
      for (char c : chars)
        str = str + String.format("%02x", new Object[] { Integer.valueOf(c) });
    }
    catch (Exception e)
    {
      str = "";
    }
    return str;
  }

  // Turns each pair of hex digits back into a character
  private static String decode(String hex)
  {
    String str = "";
    // Empty or odd-length input gives "", and non-hex digits reach the catch below, which also
    // gives "".
    if ((StringUtil.isNullOrEmpty(hex)) || (hex.length() % 2 != 0))
      return str;
    try
    {
      int i = 0;
      while (i < hex.length())
      {
        str = str + (char)Integer.parseInt(hex.substring(i, i + 2), 16);
        i += 2;
      }
    }
    catch (Exception e)
    {
      str = "";
    }
    return str;
  }
}
