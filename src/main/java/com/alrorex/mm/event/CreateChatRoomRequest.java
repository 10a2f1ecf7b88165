/*
 * Request data for creating a chatroom: the raw member list and topic start null, while hasMore
 * and canceled start false.
 */
package com.alrorex.mm.event;

import java.util.List;

public final class CreateChatRoomRequest {
    public List memberList;
    public boolean hasMore = false;
    public String topic;
    public boolean canceled;
}
