package com.alrorex.mm.platformtools;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.modelfriend.UploadMContactScene;
import com.alrorex.mm.sdk.platformtools.AppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts on the user's answer to the address-book agreement: on consent the phone's address book
 * is uploaded (scene 431) to find the mobile friends.
 */
public final class PlatformUtil {
    private PlatformUtil() {
    }

    /** agreed: the user consented; resetAsked is kept by the caller's flow and not needed here. */
    public static void applyAgreement(boolean agreed, boolean resetAsked) {
        if (agreed) {
            ServiceCenter.getNetSceneQueue().doScene(new UploadMContactScene(readAddressBook()));
        }
    }

    /** The distinct phone numbers of the address book, digits (and a leading +) only. */
    static List<String> readAddressBook() {
        List<String> phones = new ArrayList<String>();
        Cursor c = AppInfo.getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (c == null) {
            return phones;
        }
        try {
            while (c.moveToNext()) {
                String number = c.getString(0);
                if (number == null) {
                    continue;
                }
                number = number.replaceAll("[^0-9+]", "");
                if (number.length() > 0 && !phones.contains(number)) {
                    phones.add(number);
                }
            }
        } finally {
            c.close();
        }
        return phones;
    }
}
