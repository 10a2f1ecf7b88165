/*
 * Walks a pull parser over the text from the first "<root". Each element's key is built from its
 * parent's key, so one growing path plus a count map keyed by full path tracks both nesting and
 * repeated siblings.
 */
package com.alrorex.mm.sdk.platformtools;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Flattens an XML document into a map: ".root.child" holds an element's text and ".root.$attr" an
 * attribute; a repeated element gets its index appended (".root.item", ".root.item1", ...).
 */
public final class XmlParser {
    private XmlParser() {
    }

    /**
     * Returns null when the text holds no element named root or does not parse. The encoding is
     * not used: the text is already decoded.
     */
    public static Map<String, String> parseXml(String xml, String root, String encoding) {
        if (xml == null || root == null) {
            return null;
        }
        // Parsing starts here, so a prefix such as a sender name before the XML is skipped.
        int start = xml.indexOf("<" + root);
        if (start < 0) {
            return null;
        }
        Map<String, String> values = new HashMap<String, String>();
        Map<String, Integer> counts = new HashMap<String, Integer>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml.substring(start)));
            StringBuilder path = new StringBuilder();
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String key = path + "." + parser.getName();
                    Integer count = counts.get(key);
                    // count is the number of earlier siblings with this key, so the first item
                    // keeps ".msg.item", the second becomes ".msg.item1" and the third
                    // ".msg.item2". Items under different parents are counted apart, because the
                    // parent's indexed key is part of the path.
                    counts.put(key, count == null ? 1 : count + 1);
                    if (count != null) {
                        key = key + count;
                    }
                    path.setLength(0);
                    path.append(key);
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        values.put(key + ".$" + parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                } else if (event == XmlPullParser.TEXT) {
                    String key = path.toString();
                    String old = values.get(key);
                    // Text events are concatenated, and whitespace between child tags also lands
                    // in the parent element's value.
                    values.put(key, old == null ? parser.getText() : old + parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    String key = path.toString();
                    if (!values.containsKey(key)) {
                        // An empty element such as <a/> still gets a key, with the value "".
                        values.put(key, "");
                    }
                    // Pops the last segment, so ".msg.item1" goes back to ".msg". Leaving the
                    // outermost element empties the path and stops the loop, so nothing after the
                    // root element is parsed.
                    path.setLength(key.lastIndexOf('.'));
                    if (path.length() == 0) {
                        break;
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            Log.e("XmlParser", "parse xml failed: %s", e.getMessage());
            return null;
        }
        return values.isEmpty() ? null : values;
    }
}
