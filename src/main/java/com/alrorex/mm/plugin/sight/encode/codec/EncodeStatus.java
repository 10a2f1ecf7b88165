/*
 * Recorder states: waiting to start, started, stopped, waiting to send, sent, and error.
 */
package com.alrorex.mm.plugin.sight.encode.codec;

public enum EncodeStatus {
  WaitStart, Start, Stop, WaitSend, Sent, Error
}
