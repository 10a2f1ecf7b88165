/*
 * Models a sync response with seven fields numbered 1 to 7: resultCode, a list of
 * ItemListResponse10 contacts, an optional SettingsMessage header, an optional ContainerListener
 * baseResponse, a list of ErrorResponse changes, a version int and an optional message string. No
 * presence check is made, so writing and parsing do not throw for absent values. Sizing adds the
 * same parts as writing in the same order; the two ints and both lists are counted
 * unconditionally, while the three optional values count only when non-null. Parsing clears both
 * lists before reading, so each parse rebuilds them.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse extends com.alrorex.mm.proto.ProtoMessage {
    public int resultCode;
    public LinkedList contacts = new LinkedList();
    public SettingsMessage header;
    public ContainerListener baseResponse;
    public LinkedList changes = new LinkedList();
    public int version;
    public String message;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int dispatchKey, Object... argsKey) throws IOException {
        if (dispatchKey == 0) {
            b.a.a.c.a_2 outStream = (b.a.a.c.a_2) argsKey[0];
            // resultCode and version are always written, even at zero, matching the sizing branch.
            outStream.bP(1, this.resultCode);
            outStream.d(2, 8, this.contacts);
            // header and baseResponse each have computeSize called before writeTo, so each nested
            // message is traversed twice on a write.
            if (this.header != null) {
                outStream.bM(3, this.header.computeSize());
                this.header.writeTo(outStream);
            }
            if (this.baseResponse != null) {
                outStream.bM(4, this.baseResponse.computeSize());
                this.baseResponse.writeTo(outStream);
            }
            outStream.d(5, 8, this.changes);
            outStream.bP(6, this.version);
            if (this.message != null) {
                outStream.L(7, this.message);
                return 0;
            }
            return 0;
        } else if (dispatchKey == 1) {
            // Example: with header, baseResponse and message all null, the size is only the
            // resultCode, contacts, changes and version parts.
            int headSize = (b.a.a.a_2.bI(1, this.resultCode) + 0) + b.a.a.a_2.c(2, 8, this.contacts);
            if (this.header != null) {
                headSize += b.a.a.a_2.bJ(3, this.header.computeSize());
            }
            if (this.baseResponse != null) {
                headSize += b.a.a.a_2.bJ(4, this.baseResponse.computeSize());
            }
            int total = (headSize + b.a.a.a_2.c(5, 8, this.changes)) + b.a.a.a_2.bI(6, this.version);
            if (this.message != null) {
                total += b.a.a.b.b.a_2.M(7, this.message);
            }
            return total;
        } else if (dispatchKey == 2) {
            byte[] data = (byte[]) argsKey[0];
            // Both lists are emptied here because cases 2 and 5 only append; without this, parsing
            // one instance twice would double both lists.
            this.contacts.clear();
            this.changes.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!populateField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (dispatchKey == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) argsKey[0];
            SyncResponse syncResponse = (SyncResponse) argsKey[1];
            int intValue = ((Integer) argsKey[2]).intValue();
            switch (intValue) {
                case 1:
                    syncResponse.resultCode = reader.blg();
                    return 0;
                case 2:
                    // Every decoded ItemListResponse10 is appended in input order.
                    LinkedList contactList = reader.sW(intValue);
                    int size = contactList.size();
                    for (int i = 0; i < size; i++) {
                        byte[] itemBytes = (byte[]) contactList.get(i);
                        ItemListResponse10 itemListResponse10 = new ItemListResponse10();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, this.unknownFields);
                        boolean more = true;
                        while (more) {
                            more = itemListResponse10.populateField(itemReader, itemListResponse10, itemReader.blo());
                        }
                        syncResponse.contacts.add(itemListResponse10);
                    }
                    return 0;
                case 3:
                    // header holds a single value, so each decoded SettingsMessage overwrites the
                    // previous one and the last one wins.
                    LinkedList headerList = reader.sW(intValue);
                    int size2 = headerList.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        byte[] headerBytes = (byte[]) headerList.get(i2);
                        SettingsMessage settingsMessage = new SettingsMessage();
                        b.a.a.a.a_2 headerReader = new b.a.a.a.a_2(headerBytes, this.unknownFields);
                        boolean moreHeader = true;
                        // populateField is called on the nested reader until it returns false,
                        // which ends reading of this item.
                        while (moreHeader) {
                            moreHeader = settingsMessage.populateField(headerReader, settingsMessage, headerReader.blo());
                        }
                        syncResponse.header = settingsMessage;
                    }
                    return 0;
                case 4:
                    // Same single-value rule for baseResponse: the last ContainerListener decoded
                    // is the one kept.
                    LinkedList responseList = reader.sW(intValue);
                    int size3 = responseList.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        byte[] responseBytes = (byte[]) responseList.get(i3);
                        ContainerListener containerListener = new ContainerListener();
                        b.a.a.a.a_2 responseReader = new b.a.a.a.a_2(responseBytes, this.unknownFields);
                        boolean moreResponse = true;
                        while (moreResponse) {
                            moreResponse = containerListener.populateField(responseReader, containerListener, responseReader.blo());
                        }
                        syncResponse.baseResponse = containerListener;
                    }
                    return 0;
                case 5:
                    // changes gathers each ErrorResponse in input order, like contacts.
                    LinkedList changeList = reader.sW(intValue);
                    int size4 = changeList.size();
                    for (int i4 = 0; i4 < size4; i4++) {
                        byte[] changeBytes = (byte[]) changeList.get(i4);
                        ErrorResponse errorResponse = new ErrorResponse();
                        b.a.a.a.a_2 changeReader = new b.a.a.a.a_2(changeBytes, this.unknownFields);
                        boolean moreChange = true;
                        while (moreChange) {
                            moreChange = errorResponse.populateField(changeReader, errorResponse, changeReader.blo());
                        }
                        syncResponse.changes.add(errorResponse);
                    }
                    return 0;
                case 6:
                    syncResponse.version = reader.blg();
                    return 0;
                case 7:
                    syncResponse.message = reader.bli();
                    return 0;
                // Field numbers outside 1 to 7 return -1.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
