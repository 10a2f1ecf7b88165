package com.alrorex.mm.event;

public final class BackupExitData {
    /**
     * exited defaults to false, since no initializer sets it here.
     */
    public boolean exited;
}
