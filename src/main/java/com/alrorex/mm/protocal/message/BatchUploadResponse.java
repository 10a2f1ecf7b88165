/*
 * Encodes and decodes a batch-upload response through four operation codes: 0 writes, 1 totals
 * per-field values, 2 parses bytes, and 3 assigns one field by number. Three nested fields are
 * required. Code 0 throws before writing if the inherited userInfo, keyInfo or sessionInfo is
 * null, and code 2 throws the same error after a parse that left any of them null. Codes 0 and 2
 * fall through to the final return of 0, code 1 returns its total, and unknown codes or field
 * numbers return -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchUploadResponse extends ProtoBase {
    
    /**
     * Field numbers: the inherited userInfo 1, keyInfo 2, sessionInfo 3, deviceName 4, extra 5,
     * result 6, payload 7, signature 8.
     */
    public BufferMessage sessionInfo;
   public DeviceInfo keyInfo;
    public String deviceName;
    public DeviceInfo extra;
    public BufferMessage payload;
    public BufferMessage result;
    public String signature;
   

    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int value = 0;

        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The check runs before any write, so a missing required field makes the call throw
            // without touching the writer.
            if (userInfo == null || keyInfo == null ||sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            // After the guard above, these three are non-null, so fields 1 to 3 are written on
            // every successful call.
            if (userInfo != null) {
                output.bM(1, userInfo.computeSize());
                userInfo.writeTo(output);
            }
            if(keyInfo != null) {
            	output.bM(2,keyInfo.computeSize());
            	keyInfo.writeTo(output);
            }
            if (sessionInfo != null) {
                output.bM(3, sessionInfo.computeSize());
                sessionInfo.writeTo(output);
            }
            if (deviceName != null) {
            	output.L(4, deviceName);
            }
            if (extra != null) {
            	output.bM(5, extra.computeSize());
            	extra.writeTo(output);
            }
            // Field 6 (result) is written before field 7 (payload), keeping ascending number order
            // even though payload is declared first.
            if (result != null) {
            	output.bM(6, result.computeSize());
            	result.writeTo(output);
            }
            if (payload != null) {
            	output.bM(7, payload.computeSize());
            	payload.writeTo(output);
            }
            if (signature != null) {
            	output.L(8, signature);
            }    
        
        } else if (method == 1) {
            // There is no required-field check here, so a total is produced even for a message
            // that code 0 would refuse to write. Only non-null fields are counted, matching the
            // writes in code 0.
            value = 0;
            if (userInfo != null) {
                value += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (keyInfo != null) {
                value += b.a.a.a_2.bJ(2, keyInfo.computeSize());
            }
            if (sessionInfo != null) {
                value += b.a.a.a_2.bJ(3, sessionInfo.computeSize());
            }
            if (deviceName != null) {
                value += b.a.a.b.b.a_2.M(4, deviceName);
            }
            if(extra != null) {
            	value += b.a.a.a_2.bJ(5, extra.computeSize());
            }
            if(result != null) {
            	value += b.a.a.a_2.bJ(6, result.computeSize());
            }
            if(payload != null) {
            	value += b.a.a.a_2.bJ(7, payload.computeSize());
            }
            if (signature != null) {
                value += b.a.a.b.b.a_2.M(8, signature);
            }

            return value;
        } else if (method == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // The loop breaks out instead of returning, so the required-field check below runs on
            // what was parsed. Tags that readField rejects go to blp.
            while (true) {
                int ret = reader.blo();
                if (ret <= 0) {
                    break;
                }
                if (!readField(reader, this, ret)) {
                    reader.blp();
                }
            }
            // Rejects input that never supplied field 1, 2 or 3.
            if (userInfo == null || keyInfo == null ||sessionInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (method == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            BatchUploadResponse target = (BatchUploadResponse) args[1];
            switch ((Integer) args[2]) {
            // Field 1 is parsed as a ContactItem into the inherited userInfo. With several
            // entries, the last one parsed is kept.
            case 1:
                LinkedList items = reader.sW(1);
                for (int i = 0, length = items.size(); i < length; i++) {
                    byte[] temp = (byte[]) items.get(i);
                    ContactItem ci = new ContactItem();
                    b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(temp, unknownTagHandler);
                    boolean result = true;
                    while (result) {
                        int intValue = itemReader.blo();
                        result = ci.readField(itemReader, ci, intValue);
                    }
                    target.userInfo = ci;
                }
                return 0;
                
            // Fields 2 and 5 decode into DeviceInfo, and fields 3, 6 and 7 into BufferMessage.
            // Each entry gets a fresh sub-reader, and the last entry wins.
            case 2:
            	LinkedList li = reader.sW(2);
            	for (int i = 0 , length = li.size(); i< length; i++) {
            		  byte[] temp = (byte[]) li.get(i);
            		  DeviceInfo dev = new DeviceInfo();
            		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
            		  boolean rt = true;
            		  while(rt) {
            			  rt = dev.readField(adapter, dev, adapter.blo());
            		  }
            		  target.keyInfo = dev;
            	}
            	return 0;
         
            case 3:
            	LinkedList li3 = reader.sW(3);
            	for (int i = 0 , length = li3.size(); i< length; i++) {
            		  byte[] temp = (byte[]) li3.get(i);
            		  BufferMessage dev = new BufferMessage();
            		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
            		  boolean rt = true;
            		  while(rt) {
            			  rt = dev.readField(adapter, dev, adapter.blo());
            		  }
            		  target.sessionInfo = dev;
            	}
            	return 0;
           
            // The string fields 4 and 8 are taken straight from the reader, without a sub-reader.
            case 4:
            	target.deviceName = reader.bli();
            	return 0;
            case 5:
            	LinkedList li5 = reader.sW(5);
            	 
            	for (int i = 0 , length = li5.size(); i< length; i++) {
            		  byte[] temp = (byte[]) li5.get(i);
            		  DeviceInfo dev = new DeviceInfo();
            		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
            		  boolean rt = true;
            		  while(rt) {
            			  rt = dev.readField(adapter, dev, adapter.blo());
            		  }
            		  target.extra = dev;
            	}
            	return 0;
            case 6:
            	LinkedList li6 = reader.sW(6);
            	
            	for (int i = 0 , length = li6.size(); i< length; i++) {
            		  byte[] temp = (byte[]) li6.get(i);
            		  BufferMessage dev = new BufferMessage();
            		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
            		  boolean rt = true;
            		  while(rt) {
            			  rt = dev.readField(adapter, dev, adapter.blo());
            		  }
            		  target.result = dev;
            	}
            	return 0;
            case 7:
            	LinkedList li7 = reader.sW(7);
            	
            	for (int i = 0 , length = li7.size(); i< length; i++) {
            		  byte[] temp = (byte[]) li7.get(i);
            		  BufferMessage dev = new BufferMessage();
            		  b.a.a.a.a_2 adapter = new b.a.a.a.a_2(temp, unknownTagHandler);
            		  boolean rt = true;
            		  while(rt) {
            			  rt = dev.readField(adapter, dev, adapter.blo());
            		  }
            		  target.payload = dev;
            	}
            	return 0;
            case 8:
            	target.signature = reader.bli();
            	return 0;
            default:
                // Field numbers outside 1 to 8 return -1.
                return -1;
            }
        } else {
            return -1;
        }
        // Only codes 0 and 2 reach this line, and they leave value at 0.
        return value;
    }
}
