/*
 * Process-wide static holders for plugin service implementations, each set by one setter and read
 * by its matching getter. Nothing is created here: every getter returns null until its setter has
 * run, and a later call to a setter replaces the earlier value. The fields are plain statics with
 * no synchronization, so any cross-thread visibility depends on the callers.
 */
package com.alrorex.mm.pluginsdk;

public final class PluginServiceRegistry {
    /**
     * Holds the WXMessageSender used to send media messages to other apps.
     */
    private static WXMessageSender mediaSender;
    private static PluginManager pluginManager;
    private static PluginExtension pluginExtension;
    private static PluginBridge pluginBridge;
    private static PluginAdapter pluginAdapter;
    private static ContainerListener containerListener;
    private static PluginHelper pluginHelper;
    /**
     * Holds the SightPluginService, whose isReady lets callers check it before use.
     */
    private static SightPluginService sightPluginService;

    public static void setMediaSender(WXMessageSender sender) {
        mediaSender = sender;
    }

    public static void setPluginBridge(PluginBridge bridge) {
        pluginBridge = bridge;
    }

    public static void setContainerListener(ContainerListener listener) {
        containerListener = listener;
    }

    public static WXMessageSender getMediaSender() {
        return mediaSender;
    }

    public static PluginBridge getPluginBridge() {
        return pluginBridge;
    }

    public static ContainerListener getContainerListener() {
        return containerListener;
    }

    public static PluginExtension getPluginExtension() {
        return pluginExtension;
    }

    public static void setPluginExtension(PluginExtension val) {
        pluginExtension = val;
    }

    public static SightPluginService getSightPluginService() {
        return sightPluginService;
    }

    public static void setSightPluginService(SightPluginService val) {
        sightPluginService = val;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void setPluginManager(PluginManager val) {
        pluginManager = val;
    }

    public static PluginAdapter getPluginAdapter() {
        return pluginAdapter;
    }

    public static void setPluginAdapter(PluginAdapter val) {
        pluginAdapter = val;
    }

    public static PluginHelper getPluginHelper() {
        return pluginHelper;
    }

    public static void setPluginHelper(PluginHelper val) {
        pluginHelper = val;
    }

    private static SnsIntentProvider snsIntentProvider;

    public static SnsIntentProvider getSnsIntentProvider() {
        return snsIntentProvider;
    }

    /**
     * Passing null clears the provider, and later getters then return null.
     */
    public static void setSnsIntentProvider(SnsIntentProvider val) {
        snsIntentProvider = val;
    }

    /** The SNS plugin's media cover loader and source names; null while that plugin isn't loaded. */
    private static MediaThumbLoader serviceV;
    private static MediaSourceNameProvider serviceU;

    public static MediaThumbLoader getServiceV() {
        return serviceV;
    }

    public static MediaSourceNameProvider getServiceU() {
        return serviceU;
    }

    public static void setServiceV(MediaThumbLoader val) {
        serviceV = val;
    }

    public static void setServiceU(MediaSourceNameProvider val) {
        serviceU = val;
    }
}
