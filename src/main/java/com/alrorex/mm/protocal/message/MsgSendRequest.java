/*
 * Encodes and decodes a message-send request of eleven numbered fields through four dispatch
 * codes: 0 writes, 1 totals, 2 parses bytes, and 3 sets one field by number. Only field 2,
 * sessionInfo, is required. Code 0 throws before writing without it, and code 2 throws after
 * parsing if it never arrived. The int fields seq, sendType, createTime and flags are always
 * written and counted, while strings and nested parts appear only when non-null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MsgSendRequest extends ProtoBaseInfo {

    /**
     * Field numbers: the inherited deviceInfo 1, sessionInfo 2, msgId 3, seq 4, sendType 5, title
     * 6, description 7, content 8, createTime 9, url 10, flags 11. Code 0 writes them in that
     * order.
     */
    public String url;
    public BufferMessage sessionInfo;
    public int sendType;
    public int seq;
    public int createTime;
    public String title;
    public String content;
    public String msgId;
    public String description;
     public int flags;

    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int value = 0;

        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            // Field 1 is optional, unlike sessionInfo.
            if (deviceInfo != null) {
                output.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(output);
            }
            if (sessionInfo != null) {
                output.bM(2, sessionInfo.computeSize());
                sessionInfo.writeTo(output);
            }
            if (msgId != null) {
            	output.L(3, msgId);
            }
            // seq goes before sendType as fields 4 and 5, although sendType is declared first.
            output.bP(4, seq);
            output.bP(5, sendType);
            
            if (title != null) {
            	output.L(6, title);
            }
            if (description != null) {
            	output.L(7, description);
            }
            if (content != null) {
            	output.L(8, content);
            }
            output.bP(9, createTime);
            if (url != null) {
            	output.L(10, url);
            }
            output.bP(11, flags);
            return value;
        } else if (method == 1) {
            // Must stay in step with code 0. For a message with only sessionInfo set, the total is
            // bJ(2, sessionInfo.computeSize()) plus the bI terms for fields 4, 5, 9 and 11, since
            // ints are counted even at 0.
            value = 0;
            if (deviceInfo != null) {
                value += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (sessionInfo != null) {
                value += b.a.a.a_2.bJ(2, sessionInfo.computeSize());
            }
            
            if (msgId!=null) {
                value += b.a.a.b.b.a_2.M(3, msgId);
            }
            value += b.a.a.a_2.bI(4, seq);
            value += b.a.a.a_2.bI(5, sendType);
            if (title != null) {
                value += b.a.a.b.b.a_2.M(6, title);
            }
            if(description != null) {
            	value += b.a.a.b.b.a_2.M(7, description);
            }
            if(content != null) {
            	value += b.a.a.b.b.a_2.M(8, content);
            }
            value += b.a.a.a_2.bI(9, createTime);
            if(url != null) {
            	value += b.a.a.b.b.a_2.M(10, url);
            }
            value += b.a.a.a_2.bI(11, flags);

            return value;
        } else if (method == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // The loop breaks out rather than returning, so the sessionInfo check still runs after
            // the last tag.
            while (true) {
                int ret = reader.blo();
                if (ret <= 0) {
                    break;
                }
                if (!readField(reader, this, ret)) {
                    reader.blp();
                }
            }
            if (sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (method == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MsgSendRequest target = (MsgSendRequest) args[1];
            switch ((Integer) args[2]) {
            // Field 1 is parsed as a ChatMessageItem into the inherited deviceInfo, and the last
            // entry wins.
            case 1:
                LinkedList items = reader.sW(1);
                for (int i = 0, length = items.size(); i < length; i++) {
                    byte[] temp = (byte[]) items.get(i);
                    ChatMessageItem ci = new ChatMessageItem();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(temp, unknownTagHandler);
                    boolean result = true;
                    while (result) {
                        int intValue = itemReader.blo();
                        result = ci.readField(itemReader, ci, intValue);
                    }
                    target.deviceInfo = ci;
                }
                return 0;
                
            // Each field 2 entry becomes a new BufferMessage. An empty list leaves sessionInfo as
            // it was, so code 2 still throws if nothing else set it.
            case 2:
            	LinkedList li = reader.sW(2);
            	for (int i = 0 , length = li.size(); i< length; i++) {
            		  byte[] temp = (byte[]) li.get(i);
            		  BufferMessage dev = new BufferMessage();
            		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
            		  boolean rt = true;
            		  while(rt) {
            			  rt = dev.readField(adapter, dev, adapter.blo());
            		  }
            		  target.sessionInfo = dev;
            	}
            	return 0;
            // Fields 3 to 11 are scalars taken straight from the reader: the string fields from
            // bli and the int fields from blg.
            case 3:
            	target.msgId = reader.bli();
            	return 0;
            case 4:
            	target.seq = reader.blg();
            	
            	return 0;
            case 5:
            	target.sendType = reader.blg();
            	return 0;
           
            case 6:
            	target.title = reader.bli();
            	return 0;
            case 7:
            	target.description = reader.bli();
            	return 0;
            case 8:
            	target.content = reader.bli();
            	return 0;
            case 9:
            	target.createTime = reader.blg();
            	return 0;
            case 10:
            	target.url = reader.bli();
            	return 0;
            case 11:
            	target.flags = reader.blg();
            	return 0;
            default:
                // Field numbers outside 1 to 11 return -1.
                return -1;
            }
        } else {
            return -1;
        }
        // Only code 2 reaches this line, with value still 0.
        return value;
    }
}
