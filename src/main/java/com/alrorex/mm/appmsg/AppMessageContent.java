package com.alrorex.mm.appmsg;

import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.XmlParser;

import java.util.Map;

/**
 * The XML content of an app message (&lt;msg&gt;&lt;appmsg&gt;...): its type and display type,
 * title, attachment id and, for an emoji, the emoji's md5.
 */
public final class AppMessageContent {
    public int type;
    public int showType;
    public String title;
    public String attachId;
    public String emojiMd5;
    public long totalLen;
    /** A music message's track: its page and its data url. */
    public String url;
    public String dataUrl;

    /** Null when the text holds no app message. The extra info is not part of the content. */
    public static AppMessageContent parse(String content, String extraInfo) {
        return parseXml(content);
    }

    public static AppMessageContent parseXml(String xml) {
        Map<String, String> values = XmlParser.parseXml(xml, "msg", null);
        if (values == null) {
            return null;
        }
        AppMessageContent content = new AppMessageContent();
        content.type = StringUtil.getInt(values.get(".msg.appmsg.type"), 0);
        content.showType = StringUtil.getInt(values.get(".msg.appmsg.showtype"), 0);
        content.title = values.get(".msg.appmsg.title");
        content.attachId = values.get(".msg.appmsg.appattach.attachid");
        content.emojiMd5 = values.get(".msg.appmsg.appattach.emoticonmd5");
        content.totalLen = StringUtil.getInt(values.get(".msg.appmsg.appattach.totallen"), 0);
        content.url = values.get(".msg.appmsg.url");
        content.dataUrl = values.get(".msg.appmsg.dataurl");
        return content;
    }
}
