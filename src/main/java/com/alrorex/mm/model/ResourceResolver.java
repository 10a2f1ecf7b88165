package com.alrorex.mm.model;

/**
 * Finds the local files of a resource chosen by a bit mask (see avatar/AvatarPaths).
 */
public interface ResourceResolver {
    String resolveName(int mask);

    String resolveDescription(int mask);

    void reset();

    boolean isAvailable(int mask);

    String resolveFormat(int mask, boolean hd);
}
