/*
 * Supplies VoiceStorage's SQL create statements; VoiceController stores it under the hash of
 * "VOICE_TABLE".
 */
package com.alrorex.mm.modelvoice;

import com.alrorex.mm.database.SqlCreateProvider;

final class VoiceTableInfo implements SqlCreateProvider {
    VoiceTableInfo() {
    }

    @Override
    public final String[] getSqlCreates() {
        return VoiceStorage.SQL_CREATE;
    }
}
