/*
 * Supplies the voice-trans-text storage's SQL create statements; VoiceController stores it under
 * the hash code of "VOICETRANSTEXT_TABLE".
 */
package com.alrorex.mm.modelvoice;

import com.alrorex.mm.database.SqlCreateProvider;
import com.alrorex.mm.storage.VoiceTransTextStorage;

final class VoiceTransTableInfo implements SqlCreateProvider {
    VoiceTransTableInfo() {
    }

    @Override
    public final String[] getSqlCreates() {
        return VoiceTransTextStorage.SQL_CREATE;
    }
}
