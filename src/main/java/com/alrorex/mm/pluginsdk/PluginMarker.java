/*
 * Deprecated empty interface; it declares no methods, so implementing it adds none.
 */
package com.alrorex.mm.pluginsdk;

@Deprecated
public interface PluginMarker {
}
