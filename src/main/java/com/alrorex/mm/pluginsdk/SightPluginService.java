/*
 * Lists items by a time value, checks name ownership, and resolves names by id.
 */
package com.alrorex.mm.pluginsdk;

import java.util.List;

public interface SightPluginService {
    boolean isReady();

    List listByTime(long time);

    boolean checkOwnership(String name, long time);

    String getNameById(long id);
}
