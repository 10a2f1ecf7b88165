package com.alrorex.mm.pluginsdk.defaults;

import com.alrorex.mm.pluginsdk.CardManager;

/**
 * Card manager used while no plugin has set one.
 */
public final class CardManagerDefault implements CardManager {
}
