/*
 * Keeps one plugin instance in the service registry and builds its image transfer parts lazily on
 * first request: uploader, downloader, CDN task, task pool, main handler, file monitor and thumb
 * service. Every getter except getUploader throws AccountNotReadyException while the account uin
 * is zero, so those parts are only created once an account is ready. setVisible registers the
 * message handlers for types 3, 23 and 47, installs the local cache holder and adds the
 * SendImageMsg listener. onEnter reverses those steps and stops or detaches whichever parts were
 * built. A static registry maps a hashed table name to the provider of its create SQL, which
 * getCache returns.
 */
package com.alrorex.mm.cdnimg;

import android.os.Looper;

import com.alrorex.mm.cache.CacheManager;
import com.alrorex.mm.cdnimg.imageloader.LocationParcelCreator;
import com.alrorex.mm.model.AccountNotReadyException;
import com.alrorex.mm.model.ModeController;
import com.alrorex.mm.model.ServiceCenter;
import com.alrorex.mm.message.MessageHandlerRegistry;
import com.alrorex.mm.sdk.event.EventCenter;
import com.alrorex.mm.sdk.event.PriorityHandler;
import com.alrorex.mm.sdk.platformtools.AppInfo;

import java.util.HashMap;

public class CdnImgPlugin implements ModeController {
    /**
     * Keys are the String hashCode of a table name, autoboxed to Integer. Values are the provider
     * of that table's create statements. The map is shared by every instance.
     */
    private static HashMap tableRegistry;
    private CacheHolder cacheHolder = new CacheHolder();
    private CdnTask cdnTask;
    private Downloader downloader;
    private FileMonitor fileMonitor = null;
    private ImgTaskPool imgTaskPool = null;
    private MainHandler mainHandler = null;
    /**
     * Built once per instance, so the object that onEnter removes is the same object that
     * setVisible added, as long as both calls run on one instance.
     */
    private PriorityHandler sendImageListener = new SendImageListener(this);
    private LocationParcelCreator thumbService = null;
    /**
     * Handles both type 3 and type 23, as registered in setVisible.
     */
    private ThumbTaskOwner eventListener;
    private ThumbSceneQueue uploader;

    static {
        tableRegistry = new HashMap();
        tableRegistry.put("IMGINFO_TABLE".hashCode(), new ImgInfoTableProvider());
    }

    public CdnImgPlugin() {
        this.eventListener = new ThumbTaskOwner();
    }

    // Looks up the registered instance, creating and registering one on first use.
    private static CdnImgPlugin getHolder() {
        CdnImgPlugin holder = (CdnImgPlugin) ServiceCenter.getServiceRegistry().get(CdnImgPlugin.class.getName());
        if (holder != null) {
            return holder;
        }
        // This registered instance is the one that every static getter reads and fills in, not an
        // instance made directly with new.
        holder = new CdnImgPlugin();
        ServiceCenter.getServiceRegistry().put(CdnImgPlugin.class.getName(), holder);
        return holder;
    }

    public static ThumbSceneQueue getUploader() {
        // This is the only getter without the uin check, so an uploader can exist before an
        // account is ready.
        if (getHolder().uploader == null) {
            getHolder().uploader = new ThumbSceneQueue();
        }
        return getHolder().uploader;
    }

    public static Downloader getDownloader() {
        // A uin of zero means no account is ready, so callers must be prepared for
        // AccountNotReadyException before anything is built.
        if (ServiceCenter.getAccount().getUin() == 0) {
            throw new AccountNotReadyException();
        }
        if (getHolder().downloader == null) {
            getHolder().downloader = new Downloader();
        }
        return getHolder().downloader;
    }

    public static CdnTask getCdnTask() {
        if (ServiceCenter.getAccount().getUin() == 0) {
            throw new AccountNotReadyException();
        }
        if (getHolder().cdnTask == null) {
            // The task is bound to the database of the account that is current at the first call.
            // Later calls return that same task.
            getHolder().cdnTask = new CdnTask(ServiceCenter.getAccount().getDatabase());
        }
        return getHolder().cdnTask;
    }

    public static ImgTaskPool getImgTaskPool() {
        if (ServiceCenter.getAccount().getUin() == 0) {
            throw new AccountNotReadyException();
        }
        if (getHolder().imgTaskPool == null) {
            getHolder().imgTaskPool = new ImgTaskPool();
        }
        return getHolder().imgTaskPool;
    }

    public static MainHandler getMainHandler() {
        if (ServiceCenter.getAccount().getUin() == 0) {
            throw new AccountNotReadyException();
        }
        if (getHolder().mainHandler == null) {
            getHolder().mainHandler = new MainHandler(Looper.getMainLooper());
        }
        return getHolder().mainHandler;
    }

    public static FileMonitor getFileMonitor() {
        if (ServiceCenter.getAccount().getUin() == 0) {
            throw new AccountNotReadyException();
        }
        if (getHolder().fileMonitor == null) {
            getHolder().fileMonitor = new FileMonitor();
        }
        return getHolder().fileMonitor;
    }

    public static LocationParcelCreator getThumbService() {
        if (ServiceCenter.getAccount().getUin() == 0) {
            throw new AccountNotReadyException();
        }
        if (getHolder().thumbService == null) {
            // Built with the application context taken from AppInfo.
            getHolder().thumbService = new LocationParcelCreator(AppInfo.getContext());
        }
        return getHolder().thumbService;
    }

    @Override
    public final HashMap getCache() {
        return tableRegistry;
    }

    @Override
    public final void onEnter() {
        // Each part is checked for null because only the getters that were actually called have
        // built one. The fields keep their references after stop or detach.
        if (getHolder().uploader != null) {
            getHolder().uploader.stop();
        }
        if (getHolder().mainHandler != null) {
            getHolder().mainHandler.detach();
        }
        if (getHolder().imgTaskPool != null) {
            getHolder().imgTaskPool.detach();
        }
        if (getHolder().fileMonitor != null) {
            getHolder().fileMonitor.detach();
        }
        Downloader downloader = getHolder().downloader;
        releaseCdnTask();
        // These scene types, 3, 23 and 47, are registered in setVisible.
        MessageHandlerRegistry.unregister(Integer.valueOf(3));
        MessageHandlerRegistry.unregister(Integer.valueOf(23));
        MessageHandlerRegistry.unregister(Integer.valueOf(47));
        // Setting null empties the slot that setVisible filled with cacheHolder.
        CacheManager.setCache("local_cdn_img_cache", null);
        EventCenter.getInstance().removeListener("SendImageMsg", this.sendImageListener);
        if (getHolder().thumbService != null) {
            getHolder().thumbService.detach();
        }
    }

    @Override
    public final void onExit() {
    }

    /**
     * Only clears the cache of a CdnTask that was already built. It never creates a task and does
     * not drop the reference.
     */
    private static void releaseCdnTask() {
        CdnTask cdnTask = getHolder().cdnTask;
        if (cdnTask != null) {
            cdnTask.clearCache();
        }
    }

    @Override
    public final void setIndex(int i) {
    }

    @Override
    public final void setVisible(boolean z) {
        MessageHandlerRegistry.register(3, this.eventListener);
        MessageHandlerRegistry.register(23, this.eventListener);
        MessageHandlerRegistry.register(47, new EmojiMessageHandler());
        CacheManager.setCache("local_cdn_img_cache", this.cacheHolder);
        EventCenter.getInstance().addListener("SendImageMsg", this.sendImageListener);
    }

    /**
     * Clears the CDN task cache without the rest of the onEnter teardown. Does nothing if no task
     * exists yet.
     */
    public static void clearCache() {
        releaseCdnTask();
    }
}
