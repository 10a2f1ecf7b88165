/*
 * Builds a ServiceContext from an XML string by walking the pull parser's events and copying the
 * text of each code, fromUser and message start tag it meets. A later tag of the same name
 * overwrites an earlier one.
 */
package com.alrorex.mm.content;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * A service message read from its XML content: the elements code, fromUser and message. Content
 * that does not parse gives code 0 and empty fields.
 */
public final class ServiceContext {
    public int code;
    public String fromUser = "";
    public String message = "";

    public static ServiceContext parse(String xml) {
        ServiceContext ctx = new ServiceContext();
        // A null input returns the defaults without touching the parser.
        if (xml == null) {
            return ctx;
        }
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(new StringReader(xml));
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = p.getName();
                if ("code".equals(name)) {
                    // The text is trimmed, so " 7 " parses as 7. A non-numeric value throws
                    // NumberFormatException, which the catch below handles.
                    ctx.code = Integer.parseInt(p.nextText().trim());
                } else if ("fromUser".equals(name)) {
                    ctx.fromUser = p.nextText();
                } else if ("message".equals(name)) {
                    ctx.message = p.nextText();
                }
            }
        } catch (Exception e) {
            // A fresh object is returned instead of ctx, so fields parsed before the failure are
            // dropped. For example, a fromUser read before a bad code still ends up empty.
            return new ServiceContext();
        }
        return ctx;
    }
}
