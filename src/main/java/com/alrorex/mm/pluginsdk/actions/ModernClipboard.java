/*
 * Empty class that ClipboardUtil creates on its API 11 and later path.
 */
package com.alrorex.mm.pluginsdk.actions;

final class ModernClipboard {
}
