/*
 * ImageLoader subclass for the friend list that builds each load request as a plain ImageLoadTask
 * and keeps a reference to the adapter it belongs to.
 */
package com.alrorex.mm.ui.bindlinkedin;

import com.alrorex.mm.pluginsdk.ui.tools.ImageLoader.LoadTask;
import com.alrorex.mm.pluginsdk.ui.tools.ImageLoadTask;
import com.alrorex.mm.pluginsdk.ui.tools.ImageLoader;

final class LinkedInAvatarLoader extends ImageLoader
{
    final LinkedInFriendAdapter adapter;

    LinkedInAvatarLoader(LinkedInFriendAdapter linkedinfrienda)
    {
        super(10);
        adapter = linkedinfrienda;
    }

    /**
     * The arguments are forwarded in the same order, with no adapter-specific handling.
     */
    protected final LoadTask createTask(String s, String s1, int i, int j)
    {
        return new ImageLoadTask(s, s1, i, j);
    }
}
