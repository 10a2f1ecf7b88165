/*
 * Holds module name strings as public static fields; they are not final, so any code can reassign
 * them at runtime.
 */
package com.alrorex.mm.sdk;

public final class ModuleNames {
    public static String accessory = "wechataccessory";
    public static String baseProject = "wechatbaseprj";
    public static String cdn = "wechatcdn";
    public static String kvComm = "wechatkvcomm";
    public static String network = "wechatnetwork";
    public static String utils = "wechatutils";
    public static String webp = "wechatwebp";
    public static String xlog = "wechatxlog";
}
