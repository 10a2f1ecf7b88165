package com.alrorex.mm.ui.chatting;

/**
 * Owner of the stat report task.
 */
final class StatReportScheduler {
}
