/*
 * Holds an op, an autoPlay flag, an AudioPlayer and a file path.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.netbase.AudioPlayer;

public final class PlayerCommand {
    public int op;
    public boolean autoPlay;
    public AudioPlayer player;
    public String filePath;
}
