package com.alrorex.mm.plugin.sight.encode.ui;

import java.util.List;

/**
 * Told when the contact search opens and closes, and given the user names it finds.
 */
interface ContactSelectCallback {
    void enterSearchMode();

    void exitSearchMode();

    void onListUpdated(List list);
}
