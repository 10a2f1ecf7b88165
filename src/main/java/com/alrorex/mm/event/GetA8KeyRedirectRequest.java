/*
 * Redirect input: a Context, a username, an int scene that defaults to 0, and a url string.
 */
package com.alrorex.mm.event;

import android.content.Context;

public final class GetA8KeyRedirectRequest
{
	public Context context;
    public String username;
    public int    scene;
    public String url;
}
