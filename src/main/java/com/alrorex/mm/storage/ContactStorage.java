/*
 * Maps Contact objects to the rcontact table and back: values writes every field except rowId, and
 * query reads a fixed column list whose order the cursor indices follow. username is the text
 * primary key, so SQLite keeps a separate implicit rowid, which insert copies into the contact and
 * reads return as rowId. Lookups go by username, and list reads order by rowid, the order in which
 * rows were stored.
 */
package com.alrorex.mm.storage;

import android.content.ContentValues;
import android.database.Cursor;

import com.alrorex.mm.sdk.storage.StorageDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's contacts, one row per user name in the account database. A contact's rowId is
 * its SQLite row id.
 */
public final class ContactStorage {
    private static final String TABLE = "rcontact";
    /**
     * Column order is fixed: query reads index 0 as rowid through index 18 as sortIndex, so adding
     * or moving a column means changing both this list and those indices.
     */
    private static final String COLUMNS = "rowid, username, alias, nickname, conRemark, pyInitial, province, city, signature, personalCard, sex, verifyFlag, verifyInfo, regionCode, imgFlag, source, type, starredTag, sortIndex";

    private final StorageDatabase db;

    public ContactStorage(StorageDatabase db) {
        this.db = db;
        // A second insert with an existing username hits the primary key and fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (username TEXT PRIMARY KEY, alias TEXT, nickname TEXT, conRemark TEXT, pyInitial TEXT, province TEXT, city TEXT, signature TEXT, personalCard INT, sex INT, verifyFlag INT, verifyInfo TEXT, regionCode TEXT, imgFlag INT, source INT, type INT, starredTag TEXT, sortIndex INT)");
    }

    /** Stores a new contact and gives it its row id; -1 when it could not be stored. */
    public long insert(Contact contact) {
        // SQLiteDatabase.insert returns -1 instead of throwing when an insert fails, for example
        // on a username clash, and the contact's rowId then stays as it was.
        long id = db.insert(TABLE, null, values(contact));
        if (id != -1) {
            contact.rowId = id;
        }
        return id;
    }

    public void update(Contact contact) {
        // Matches by username and writes every column from the contact. rowId is not used, and a
        // username with no row changes nothing.
        db.update(TABLE, values(contact), "username = ?", new String[] {contact.getUsername()});
    }

    public void delete(String username) {
        db.delete(TABLE, "username = ?", new String[] {username});
    }

    /** The stored contact, or null when none has this user name. */
    public Contact get(String username) {
        List<Contact> list = query("WHERE username = ?", new String[] {username});
        return list.isEmpty() ? null : list.get(0);
    }

    /** The stored contact, or an unstored one (rowId 0, empty user name) when none has this name. */
    public Contact getContact(String username) {
        Contact contact = get(username);
        return contact == null ? new Contact() : contact;
    }

    /** Every stored row, contacts and people met, in the order they were stored. */
    public List<Contact> getContactList() {
        return query("ORDER BY rowid", null);
    }

    /** The user names of the real contacts (type bit 1), in the order they were stored. */
    public List<String> getContactUsernames() {
        List<String> names = new ArrayList<String>();
        // The bit test runs in SQL. SQLite's & operator turns the bound text "1" into an integer,
        // so a type of 3 matches and a type of 2 does not.
        Cursor c = db.rawQuery("SELECT username FROM " + TABLE + " WHERE (type & ?) != 0 ORDER BY rowid", new String[] {String.valueOf(Contact.TYPE_CONTACT)});
        try {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return names;
    }

    /**
     * clause is appended after the table name, so it must be a WHERE or ORDER BY part.
     */
    private List<Contact> query(String clause, String[] args) {
        List<Contact> list = new ArrayList<Contact>();
        Cursor c = db.rawQuery("SELECT " + COLUMNS + " FROM " + TABLE + " " + clause, args);
        try {
            while (c.moveToNext()) {
                Contact contact = new Contact();
                // For a SQL NULL column, getString gives null and getInt gives 0, so a field may
                // hold null even though Contact starts it as "".
                contact.rowId = c.getLong(0);
                contact.username = c.getString(1);
                contact.alias = c.getString(2);
                contact.nickname = c.getString(3);
                contact.remark = c.getString(4);
                contact.shortPinyin = c.getString(5);
                contact.province = c.getString(6);
                contact.city = c.getString(7);
                contact.signature = c.getString(8);
                contact.personalCard = c.getInt(9);
                contact.sex = c.getInt(10);
                contact.verifyFlag = c.getInt(11);
                contact.verifyInfo = c.getString(12);
                contact.regionCode = c.getString(13);
                contact.imageFlag = c.getInt(14);
                contact.source = c.getInt(15);
                contact.type = c.getInt(16);
                contact.starredTag = c.getString(17);
                contact.sortIndex = c.getInt(18);
                list.add(contact);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private static ContentValues values(Contact contact) {
        ContentValues v = new ContentValues();
        v.put("username", contact.username);
        v.put("alias", contact.alias);
        v.put("nickname", contact.nickname);
        v.put("conRemark", contact.remark);
        v.put("pyInitial", contact.shortPinyin);
        v.put("province", contact.province);
        v.put("city", contact.city);
        v.put("signature", contact.signature);
        v.put("personalCard", contact.personalCard);
        v.put("sex", contact.sex);
        v.put("verifyFlag", contact.verifyFlag);
        v.put("verifyInfo", contact.verifyInfo);
        v.put("regionCode", contact.regionCode);
        v.put("imgFlag", contact.imageFlag);
        v.put("source", contact.source);
        v.put("type", contact.type);
        v.put("starredTag", contact.starredTag);
        v.put("sortIndex", contact.sortIndex);
        return v;
    }
}
