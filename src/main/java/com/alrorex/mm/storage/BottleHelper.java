package com.alrorex.mm.storage;

/**
 * Drift-bottle users: their user names end in "@bottle" and their messages have a table of their
 * own.
 */
public final class BottleHelper {
    public static boolean isBottleUser(String userName) {
        return userName != null && userName.endsWith("@bottle");
    }
}
