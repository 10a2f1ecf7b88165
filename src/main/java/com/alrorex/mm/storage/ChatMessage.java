/*
 * Adds type tests, flag helpers and XML lookups to a stored message row from BaseMessage. Most
 * type tests compare the numeric type code with fixed constants, and the flag helpers read or set
 * single bits of the flag and ext-flag fields. setStatus is overridden so that an outgoing message
 * reaching one of two status values publishes a success or failure event through EventCenter, with
 * this message as its payload. Both markTranslated and isTranslatedFlagSet go through
 * isTranslateAvailable, which needs the dynamic config switch to allow translation and translated
 * content to be present.
 */
package com.alrorex.mm.storage;

import com.alrorex.mm.config.ConfigManager;
import com.alrorex.mm.event.SendMsgFailEvent;
import com.alrorex.mm.event.SendMsgSuccessEvent;
import com.alrorex.mm.model.BaseMessage;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.platformtools.Log;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.sdk.platformtools.XmlParser;

import java.util.Map;

import junit.framework.Assert;

public final class ChatMessage extends BaseMessage {
	public static String VOIP_VOICE_CONTENT = "voip_content_voice";
	public static String VOIP_VIDEO_CONTENT = "voip_content_video";

	public boolean translated = false;

	public final boolean isAppMsg() {
		// Only the low 16 bits are compared, so types with extra high bits also count: 285212721
		// is 0x11000031, whose low 16 bits are 49, so a message that passes isVoipInvite also
		// passes this test.
		return (getType() & 65535) == 49;
	}

	public final boolean isVoipInvite() {
		return getType() == 285212721;
	}

	public final boolean isVoice() {
		return getType() == 34;
	}

	public final boolean isVideoCall() {
		return getType() == 301989937;
	}

	public final boolean isVideo() {
		switch (getType()) {
			case 50:
			case 53:
				return true;
			default:
				return false;
		}
	}

	/** Whether the server has dropped this message's media; nothing in the app marks a message so yet. */
	public final boolean isMediaExpired() {
		return false;
	}

	public final boolean isLocationShare() {
		return getType() == 318767153;
	}

	public final boolean isMediaType() {
		switch (getType()) {
			case 3:
			case 13:
			case 23:
			case 33:
			case 39:
				return true;
			default:
				return false;
		}
	}

	public final boolean isEmoji() {
		return getType() == 42;
	}

	public final boolean isFile() {
		return getType() == 48;
	}

	public final boolean isImageOrSticker() {
		switch (getType()) {
			case 1:
			case 11:
			case 21:
			case 31:
			case 36:
				return true;
			default:
				return false;
		}
	}

	public final boolean isSystem() {
		return getType() == 10000;
	}

	public final boolean isCard() {
		return getType() == 43;
	}

	public final boolean isMiniProgram() {
		return getType() == 62;
	}

	public final boolean isEmotionLink() {
		return getType() == 47;
	}

	public final boolean isRedPacket() {
		return getType() == 1048625;
	}

	public final boolean isTransfer() {
		return getType() == 268435505;
	}

	public final boolean isPayment() {
		return getType() == -1879048191;
	}

	public final boolean isRecall() {
		switch (getType()) {
			case 55:
			case 57:
				return true;
			default:
				return false;
		}
	}

	public final boolean isTranslateAvailable() {
		// i works as a boolean that starts true. It is cleared when the config value parses to
		// non-zero (for example "1"), or when the translated content is empty. A missing or empty
		// config value leaves translation on.
		int i = 1;
		String value = ConfigManager.getDynamicConfig().getValue("TranslateMsgOff");
		// A non-zero config value switches the translate feature off
		boolean z = StringUtil.isNullOrNil(value) || StringUtil.safeParseInt(value) == 0;
		if (!z) {
			Log.d("!32@/B4Tb64lLpLj7S4izLo0fEWYz+HNsMhY", "isTranslateFeatureOn false");
			i = 0;
		}
		if (i == 0 || StringUtil.isNullOrNil(getTransContent())) {
			i = 0;
		}
		return i != 0;
	}

	public final boolean isUnreadFlagSet() {
		// Tests bit 0 (value 1) of the ext flags, not of the main flag field.
		return (getExtFlags() & 1) > 0;
	}

	public final boolean hasForwardFlag20() {
		// Tests the bit with value 32 of the main flag field.
		return (getFlag() & 32) > 0;
	}

	public final boolean isTranslatedFlagSet() {
		// Bit 16 counts only while translation is available, so switching the config off hides the
		// mark without clearing the stored bit.
		return isTranslateAvailable() && (getFlag() & 16) > 0;
	}

	public final void addForwardFlag(int i) {
		// Only 0 and 1 are ORed into the flag: 0 leaves it unchanged and 1 sets bit 0. Any other
		// value is logged and the flag is left untouched.
		switch (i) {
			case 0:
			case 1:
				setFlag(i | getFlag());
				return;
			default:
				Log.w("!32@/B4Tb64lLpLj7S4izLo0fEWYz+HNsMhY", "Illgeal forwardflag !!!");
				return;
		}
	}

	public final void markTranslated() {
		if (isTranslateAvailable()) {
			// When translation is unavailable this does nothing, so the bit is never set for
			// messages without translated content.
			setFlag(getFlag() | 16);
		}
	}

	@Override
	public final void setStatus(int i) {
		// The superclass stores the status first, so the getStatus checks below see the new value.
		// The events fire on every call that sets status 5 or 2, including repeated calls with the
		// same value.
		super.setStatus(i);
		// Only outgoing messages of other than image, file and emoji types report the send result
		if (getIsSend() == 1 && !isImageOrSticker() && !isFile() && !isEmoji()) {
			if (getStatus() == 5) {
				Log.e("!32@/B4Tb64lLpLj7S4izLo0fEWYz+HNsMhY", "set msg status fail, msgId:%d, type:%d, userName:%s %s", Long.valueOf(getMsgId()), Integer.valueOf(getType()), getTalker(), StringUtil.getStack());
				SendMsgFailEvent sendMsgFailEvent = new SendMsgFailEvent();
				sendMsgFailEvent.data.msg = this;
				EventCenter.getInstance().publish(sendMsgFailEvent);
			} else if (getStatus() == 2) {
				Log.d("!32@/B4Tb64lLpLj7S4izLo0fEWYz+HNsMhY", "successfully send msgId:%d, type:%d", Long.valueOf(getMsgId()), Integer.valueOf(getType()));
				SendMsgSuccessEvent sendMsgSuccessEvent = new SendMsgSuccessEvent();
				sendMsgSuccessEvent.data.msg = this;
				EventCenter.getInstance().publish(sendMsgSuccessEvent);
			}
		}
	}

	public final boolean isAtUser(String str) {
		if (StringUtil.isNullOrNil(getMsgSource()) || StringUtil.isNullOrNil(str)) {
			return false;
		}
		// The source is parsed with "msgsource" as its root. Entries in the comma-separated
		// atuserlist are trimmed and compared exactly, so with "a, b" and str "b" the result is
		// true. An empty source, an empty str or a failed parse gives false.
		Map D = XmlParser.parseXml(getMsgSource(), "msgsource", null);
		if (D == null) {
			return false;
		}
		String str2 = (String) D.get(".msgsource.atuserlist");
		if (StringUtil.isNullOrNil(str2)) {
			return false;
		}
		String[] split = str2.split(",");
		int length = split.length;
		for (int i = 0; i < length; i++) {
			if (split[i].trim().equals(str)) {
				return true;
			}
		}
		return false;
	}

	public static String getTableName(String str) {
		// Fails through the JUnit assertion on a null or empty name before any suffix check runs.
		// The suffixes are tested in order, then the bottle check, and anything else goes to
		// "message".
		Assert.assertTrue((str == null || str.length() <= 0) ? false : true);
		if (str.endsWith("@t.qq.com")) {
			return "tmessage";
		}
		if (str.endsWith("@qqim")) {
			return "qmessage";
		}
		return BottleHelper.isBottleUser(str) ? "bottlemessage" : "message";
	}

	public static ChatMessage copyOf(ChatMessage chatMessage) {
		if (chatMessage == null) {
			Log.d("!32@/B4Tb64lLpLj7S4izLo0fEWYz+HNsMhY", "convertFrom msg is null ");
			return null;
		}
		// Only the fields listed below are carried over. The ext flags and the public translated
		// field keep the new object's defaults.
		ChatMessage chatMessage2 = new ChatMessage();
		chatMessage2.setMsgId(chatMessage.getMsgId());
		chatMessage2.setMsgSvrId(chatMessage.getMsgSvrId());
		chatMessage2.setType(chatMessage.getType());
		chatMessage2.setStatus(chatMessage.getStatus());
		chatMessage2.setIsSend(chatMessage.getIsSend());
		chatMessage2.setIsShowTimer(chatMessage.getIsShowTimer());
		chatMessage2.setCreateTime(chatMessage.getCreateTime());
		chatMessage2.setTalker(chatMessage.getTalker());
		chatMessage2.setContent(chatMessage.getContent());
		chatMessage2.setImgPath(chatMessage.getImgPath());
		chatMessage2.setReserved(chatMessage.getReserved());
		chatMessage2.setLvBuffer(chatMessage.getLvBuffer());
		chatMessage2.setTransContent(chatMessage.getTransContent());
		chatMessage2.setTransBrandWording(chatMessage.getTransBrandWording());
		chatMessage2.setFlag(chatMessage.getFlag());
		chatMessage2.setMsgSource(chatMessage.getMsgSource());
		return chatMessage2;
	}

	public static String parseFromUserName(String str) {
		// The result is null for empty input or a failed parse, "" when the XML has no
		// fromusername, and the value otherwise.
		String str2 = null;
		if (!StringUtil.isNullOrNil(str)) {
			Map D = XmlParser.parseXml(str, "msg", null);
			if (D != null) {
				str2 = StringUtil.nullAs((String) D.get(".msg.$fromusername"), "");
			}
		}
		return str2;
	}
}
