/*
 * Empty class that ClipboardUtil creates on its pre-API-11 path.
 */
package com.alrorex.mm.pluginsdk.actions;

final class LegacyClipboard {
}
