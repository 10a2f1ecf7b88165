package com.alrorex.mm.pluginsdk.defaults;

import com.alrorex.mm.pluginsdk.ShakeManager;

/**
 * Shake manager used while no plugin has set one.
 */
public final class ShakeManagerDefault implements ShakeManager {
}
