/*
 * Holds a labelled span from startPos to endPos with a type and any data object; getUsername
 * returns data only when it is a String, and null otherwise.
 */
package com.alrorex.mm.pluginsdk.ui.applet;

public final class ContactItem
{
  public String label;
  public Object data;
  public int startPos;
  public int endPos;
  public int type;
  
  public ContactItem(int startPos, int endPos, String label, int type, Object data)
  {
    this.startPos = startPos;
    this.endPos = endPos;
    this.label = label;
    this.type = type;
    this.data = data;
  }
  
  public final String getUsername()
  {
    String str = null;
    if ((this.data instanceof String)) {
      str = (String)this.data;
    }
    return str;
  }
}
