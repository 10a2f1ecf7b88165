/*
 * Round-trips the message classes in this package through toByteArray and parseFrom, covering
 * ints, longs, strings, nested and repeated messages, int lists, floats, doubles, bools and bytes.
 * Two tests instead write input with the protobuf library's CodedOutputStream, to check that
 * unknown fields are skipped and that a missing required field is refused. Every message is parsed
 * into a fresh instance, so defaults such as null values and cleared has-flags show which fields
 * actually arrived.
 */
package com.alrorex.mm.protocal.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class WireRoundTripTest {

    /**
     * Builds the nested value for BlobList.userInfo, with type 2 and the name stored in its
     * DeviceInfo.
     */
    private static ContactItem contact(int index, String name) {
        ContactItem item = new ContactItem();
        item.index = index;
        item.contactInfo = new DeviceInfo();
        item.contactInfo.type = 2;
        item.contactInfo.name = name;
        return item;
    }

    @Test
    public void scalarsAndStringsRoundTrip() throws Exception {
        // -7 checks a negative int, 1L << 40 (1099511627776) needs more than 32 bits, and the
        // empty category must come back as empty, not null; label is left unset.
        AppInfo sent = new AppInfo().setErrCode(-7).setName("name").setVersionCode(1L << 40).setCategory("");
        AppInfo got = new AppInfo();
        got.parseFrom(sent.toByteArray());
        assertEquals(-7, got.getErrCode());
        assertEquals("name", got.getName());
        assertEquals(1L << 40, got.getVersionCode());
        assertEquals("", got.getCategory());
        assertNull(got.getLabel());
        // The has-flags follow what was written: set for versionCode, clear for label.
        assertTrue(got.hasVersionCode && !got.hasLabel);
    }

    @Test
    public void nestedRequiredAndPackedListRoundTrip() throws Exception {
        BlobList sent = new BlobList();
        sent.userInfo = contact(5, "phone");
        sent.total = 3;
        // Mixes a small value, a negative one and 300, which needs two varint bytes.
        sent.blobs.addAll(Arrays.asList(1, -2, 300));
        BlobList got = new BlobList();
        got.parseFrom(sent.toByteArray());
        // userInfo is parsed back into a ContactItem, so this cast must succeed.
        ContactItem user = (ContactItem) got.userInfo;
        assertEquals(5, user.index);
        assertEquals("phone", user.contactInfo.name);
        assertEquals(3, got.total);
        assertEquals(Arrays.asList(1, -2, 300), got.blobs);
    }

    @Test
    public void repeatedMessagesAndStringsRoundTrip() throws Exception {
        ContactListResponse sent = new ContactListResponse();
        sent.totalCount = 2;
        RangeInfo first = new RangeInfo();
        first.code = 1;
        RangeInfo second = new RangeInfo();
        // Each member sets a different field, so the reads below also show that fields are not
        // mixed between list entries.
        second.offset = 9;
        sent.members.add(first);
        sent.members.add(second);
        ContactListResponse got = new ContactListResponse();
        got.parseFrom(sent.toByteArray());
        assertEquals(2, got.members.size());
        assertEquals(1, ((RangeInfo) got.members.get(0)).code);
        assertEquals(9, ((RangeInfo) got.members.get(1)).offset);

        ChatMessageBatch batch = new ChatMessageBatch();
        // The empty string in the middle must come back as its own entry.
        batch.messages.addAll(Arrays.asList("a", "", "c"));
        ChatMessageBatch gotBatch = new ChatMessageBatch();
        gotBatch.parseFrom(batch.toByteArray());
        assertEquals(Arrays.asList("a", "", "c"), gotBatch.messages);
    }

    @Test
    public void floatsDoublesBoolsAndBytesRoundTrip() throws Exception {
        Coordinates where = new Coordinates();
        where.longitude = 116.39;
        where.latitude = -39.9;
        Coordinates gotWhere = new Coordinates();
        gotWhere.parseFrom(where.toByteArray());
        // A delta of 0 demands exact values, not just close ones.
        assertEquals(116.39, gotWhere.longitude, 0);
        assertEquals(-39.9, gotWhere.latitude, 0);

        GeoPoint2 point = new GeoPoint2();
        point.latitude = 1.5f;
        point.address = "here";
        GeoPoint2 gotPoint = new GeoPoint2();
        gotPoint.parseFrom(point.toByteArray());
        assertEquals(1.5f, gotPoint.latitude, 0);
        assertEquals("here", gotPoint.address);

        AppMsg msg = new AppMsg().setCanComment(true).setCanShare(false);
        AppMsg gotMsg = new AppMsg();
        gotMsg.parseFrom(msg.toByteArray());
        // canShare was set to false, and canShareSet shows that the false was written and read
        // back rather than treated as absent.
        assertTrue(gotMsg.isCanComment() && gotMsg.canShareSet && !gotMsg.isCanShare());

        // The (byte) 255 is stored as the signed byte -1; the round trip must keep all three bytes
        // and report length 3.
        BufferMessage buffer = new BufferMessage().parseFromArray(new byte[] {0, 1, (byte) 255});
        BufferMessage gotBuffer = new BufferMessage();
        gotBuffer.parseFrom(buffer.toByteArray());
        assertArrayEquals(new byte[] {0, 1, (byte) 255}, gotBuffer.getBufferBytes());
        assertEquals(3, gotBuffer.getLength());
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Fields 40 to 43 are not AppInfo fields and use four wire types, varint,
        // length-delimited, 32-bit and 64-bit, placed before, between and after the known fields 2
        // and 1.
        out.writeInt64(40, 123456789L);
        out.writeString(2, "name");
        out.writeBytes(41, ByteString.copyFromUtf8("skip me"));
        out.writeFixed32(42, 7);
        out.writeFixed64(43, 8L);
        out.writeInt32(1, 17);
        // flush moves buffered bytes into the ByteArrayOutputStream before it is read.
        out.flush();
        AppInfo got = new AppInfo();
        got.parseFrom(bytes.toByteArray());
        assertEquals("name", got.getName());
        // Field 1 is written last, so reading it shows the parser continued past all the skipped
        // fields.
        assertEquals(17, got.getErrCode());
    }

    @Test
    public void missingRequiredFieldIsRefusedWhenWrittenAndWhenParsed() throws Exception {
        // total is set but userInfo is not, so writing must throw b.a.a.b_2.
        BlobList noUser = new BlobList();
        noUser.total = 1;
        try {
            noUser.toByteArray();
            fail("written without userInfo");
        } catch (b.a.a.b_2 expected) {
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Writes only an int under field 2; parsing must still refuse the result because userInfo
        // never appears.
        out.writeInt32(2, 1);
        out.flush();
        try {
            new BlobList().parseFrom(bytes.toByteArray());
            fail("parsed without userInfo");
        } catch (b.a.a.b_2 expected) {
        }
        try {
            // A fresh ValueMessage has its required value unset, so writing it throws as well.
            new ValueMessage().toByteArray();
            fail("written without its value");
        } catch (b.a.a.b_2 expected) {
        }
    }
}
