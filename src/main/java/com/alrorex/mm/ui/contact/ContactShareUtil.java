/*
 * Builds a contact-card XML message for a username and sends one card per selected contact to a
 * chat. sendContactCards calls buildContactXml for each id and queues a SendMessageScene of type
 * 42 for it. It then shows a toast, reports the count, sets RESULT_OK and finishes the activity,
 * so it has to be the last action taken on that activity.
 */
package com.alrorex.mm.ui.contact;

import android.app.Activity;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.avatar.AvatarInfo;
import com.alrorex.mm.avatar.AvatarLogic;
import com.alrorex.mm.biz.BizInfo;
import com.alrorex.mm.biz.BizInfoHelper;
import com.alrorex.mm.netscene.SendMessageScene;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.plugin.report.service.BindQQReport;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.Contact;
import com.alrorex.mm.ui.base.AlertDialogs;

import java.util.List;

public final class ContactShareUtil {
    /**
     * The image status comes from the avatar record when one exists, and otherwise from the
     * contact's own image flag. The brand icon URL is filled only for biz contacts that have a
     * stored BizInfo; for all others it is empty. Every contact string is XML-escaped before it
     * goes into an attribute.
     */
    public static String buildContactXml(String userName) {
        AvatarInfo avatarInfo = AvatarLogic.getAvatarStorage().getAvatarInfo(userName);
        // The result is used without a null check, so the username must resolve to a stored
        // contact.
        Contact contact = ServiceCenter.getAccountStorage().getContactStorage().getContact(userName);
        int imageStatus = contact.getImageFlag();
        if (avatarInfo != null) {
            imageStatus = avatarInfo.getImageStatus();
        }
        String brandIconUrl = "";
        if (contact.isBizContact()) {
            BizInfo bizInfo = BizInfoHelper.get(contact.getUsername());
            brandIconUrl = bizInfo != null ? StringUtil.escapeXml(bizInfo.field_brandIconURL) : "";
        }
        // The fifteen placeholders are matched in order by the fifteen array entries. Adding an
        // attribute means adding a placeholder and its argument at the same position.
        return String.format("<msg username=\"%s\" nickname=\"%s\" alias=\"%s\" fullpy=\"%s\" shortpy=\"%s\" imagestatus=\"%d\" scene=\"17\" province=\"%s\" city=\"%s\" sign=\"%s\" percard=\"%d\" sex=\"%d\" certflag=\"%d\" certinfo=\"%s\" certinfoext=\"\" brandIconUrl=\"%s\" brandHomeUrl=\"\" brandSubscriptConfigUrl=\"\" brandFlags=\"\" regionCode=\"%s\"/>", new Object[]{StringUtil.escapeXml(contact.getUsername()), StringUtil.escapeXml(contact.getNickname()), StringUtil.escapeXml(contact.getAlias()), StringUtil.escapeXml(contact.getNickname()), StringUtil.escapeXml(contact.getShortPinyin()), Integer.valueOf(imageStatus), StringUtil.escapeXml(contact.getProvince()), StringUtil.escapeXml(contact.getCity()), StringUtil.escapeXml(contact.getSignature()), Integer.valueOf(contact.getPersonalCard()), Integer.valueOf(contact.getSex()), Integer.valueOf(contact.getVerifyFlag()), StringUtil.escapeXml(contact.getVerifyInfo()), brandIconUrl, StringUtil.escapeXml(contact.getRegionCode())});
    }

    public static void sendContactCards(Activity activity, String toContact, List ids) {
        // The list is cast unchecked, so every element must be a String.
        for (String contact : (List<String>) ids) {
            String contactXml = buildContactXml(contact);
            SendMessageScene scene = new SendMessageScene(toContact, contactXml, 42);
            ServiceCenter.getNetSceneQueue().doScene(scene);
        }
        // The toast appears once all sends are queued, not after they complete.
        AlertDialogs.showToast(activity, activity.getString(ResourceIds3.cardSentTip));
        BindQQReport reporter = BindQQReport.INSTANCE;
        // Reports the target chat and the number of ids sent; for example, two ids give a count of
        // 2.
        BindQQReport.kvStat(11003, toContact, Integer.valueOf(3), Integer.valueOf(ids.size()));
        // -1 is RESULT_OK, returned even though the messages are only queued.
        activity.setResult(-1);
        activity.finish();
    }
}
