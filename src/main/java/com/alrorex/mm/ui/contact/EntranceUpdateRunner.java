package com.alrorex.mm.ui.contact;

/**
 * Holds the entrance view whose visibility EntranceVisibilityUpdater sets.
 */
final class EntranceUpdateRunner {
    final BizContactEntranceView entranceView;

    EntranceUpdateRunner(BizContactEntranceView entranceView) {
        this.entranceView = entranceView;
    }
}
