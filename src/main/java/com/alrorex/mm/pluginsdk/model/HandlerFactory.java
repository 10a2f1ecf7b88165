/*
 * Maps an integer position or type to a handler, a config-driven recommend count or report calls,
 * treating 0 and 1 specially and any other value as a default. Everything but the lazily created,
 * stateless singleton is static.
 */
package com.alrorex.mm.pluginsdk.model;

import com.alrorex.mm.config.ConfigManager;
import com.alrorex.mm.plugin.report.service.BindQQReport;

public final class HandlerFactory {
    private static volatile HandlerFactory instance = null;

    private HandlerFactory() {
    }

    /**
     * The volatile field lets the unlocked check see a fully built instance; the locked recheck
     * stops two threads that both saw null from each creating one.
     */
    public static HandlerFactory getInstance() {
        if (instance == null) {
            synchronized (HandlerFactory.class) {
                if (instance == null) {
                    instance = new HandlerFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Only position 1 yields a MapHandler; 0, negatives and any other value get a DefaultHandler.
     */
    public static AppHandler getHandler(int position) {
        switch (position) {
            case 1:
                return new MapHandler();
            default:
                return new DefaultHandler();
        }
    }

    /**
     * Positions 0 and 1 read separate config keys; any other position, e.g. 2, returns a fixed 5.
     */
    public static int getRecommendCount(int position) {
        switch (position) {
            case 0:
                return ConfigManager.getConfig().getInt("RecommendCount");
            case 1:
                return ConfigManager.getConfig().getInt("TencentMapRecommendCount");
            default:
                return 5;
        }
    }

    /**
     * Each report method sends one of two ids for type 0 or 1, with the second argument marking
     * the event; other types report nothing.
     */
    public static void reportExposure(int type) {
        switch (type) {
            case 0:
                BindQQReport.INSTANCE.report(10998, 0);
                return;
            case 1:
                BindQQReport.INSTANCE.report(11091, 0);
                return;
            default:
                return;
        }
    }

    public static void reportClick(int type) {
        switch (type) {
            case 0:
                BindQQReport.INSTANCE.report(10998, 1);
                return;
            case 1:
                BindQQReport.INSTANCE.report(11091, 1);
                return;
            default:
                return;
        }
    }

    public static void reportInstall(int type) {
        switch (type) {
            case 0:
                BindQQReport.INSTANCE.report(10998, 3);
                return;
            case 1:
                BindQQReport.INSTANCE.report(11091, 3);
                return;
            default:
                return;
        }
    }

    public static void reportCancel(int type) {
        switch (type) {
            case 0:
                BindQQReport.INSTANCE.report(10998, 2);
                return;
            case 1:
                BindQQReport.INSTANCE.report(11091, 2);
                return;
            default:
                return;
        }
    }
}
