package com.alrorex.mm.pluginsdk.ui.simley;

/**
 * Holds the state every SmileyPanelManager starts from; initData gives a new manager a clean
 * state.
 */
final class LocationParcelCreator {
    static final SmileyPanelState defaultState = new SmileyPanelState();

    private LocationParcelCreator() {
    }

    static void initData() {
        defaultState.clear();
    }
}
