/*
 * Builds, once at class load, a static table from integer keys to lists of ResourceMessage
 * entries. Each entry pairs a power-of-two id with a resource id from ResourceIds3. Several keys
 * share the same list instance, so changing a list through one key shows under every key mapped to
 * it. Lookups read the package-visible exposeReasons field, and SparseArray.get returns null for a
 * key not put here.
 */
package com.alrorex.mm.ui;

import android.util.SparseArray;

import com.alrorex.mm.ResourceIds3;
import com.alrorex.mm.protocal.message.ResourceMessage;

import java.util.ArrayList;
import java.util.List;

final class ExposeMenuItemRegistry {
    /**
     * Raw SparseArray whose values are Lists of ResourceMessage; only the static block below fills
     * it.
     */
    static SparseArray exposeReasons = new SparseArray();

    static {
        // Each id is a distinct bit (1, 2, 4 up to 2048), so ids can be combined into one int mask
        // and tested with bitwise AND.
        ResourceMessage resourceMessage = new ResourceMessage();
        resourceMessage.id = 1;
        resourceMessage.resourceId = ResourceIds3.exposeReasonFlag1;
        ResourceMessage resourceMessage2 = new ResourceMessage();
        resourceMessage2.id = 2;
        resourceMessage2.resourceId = ResourceIds3.exposeReasonFlag2;
        ResourceMessage resourceMessage3 = new ResourceMessage();
        resourceMessage3.id = 4;
        resourceMessage3.resourceId = ResourceIds3.exposeReasonFlag4;
        ResourceMessage resourceMessage4 = new ResourceMessage();
        resourceMessage4.id = 8;
        resourceMessage4.resourceId = ResourceIds3.exposeReasonFlag8;
        ResourceMessage resourceMessage5 = new ResourceMessage();
        resourceMessage5.id = 16;
        resourceMessage5.resourceId = ResourceIds3.exposeReasonFlag16;
        ResourceMessage resourceMessage6 = new ResourceMessage();
        resourceMessage6.id = 32;
        resourceMessage6.resourceId = ResourceIds3.exposeReasonFlag32;
        ResourceMessage resourceMessage7 = new ResourceMessage();
        resourceMessage7.id = 64;
        resourceMessage7.resourceId = ResourceIds3.exposeReasonFlag64;
        ResourceMessage resourceMessage8 = new ResourceMessage();
        resourceMessage8.id = 128;
        resourceMessage8.resourceId = ResourceIds3.exposeReasonFlag128;
        ResourceMessage resourceMessage9 = new ResourceMessage();
        resourceMessage9.id = 256;
        resourceMessage9.resourceId = ResourceIds3.exposeReasonFlag256;
        ResourceMessage resourceMessage10 = new ResourceMessage();
        resourceMessage10.id = 512;
        resourceMessage10.resourceId = ResourceIds3.exposeReasonFlag512;
        ResourceMessage resourceMessage11 = new ResourceMessage();
        resourceMessage11.id = 1024;
        resourceMessage11.resourceId = ResourceIds3.exposeReasonFlag1024;
        ResourceMessage resourceMessage12 = new ResourceMessage();
        resourceMessage12.id = 2048;
        resourceMessage12.resourceId = ResourceIds3.exposeReasonFlag2048;
        // Entries keep insertion order, not id order: this list holds ids 1, 2, 32, 4, 16.
        List arrayList = new ArrayList();
        arrayList.add(resourceMessage);
        arrayList.add(resourceMessage2);
        arrayList.add(resourceMessage6);
        arrayList.add(resourceMessage3);
        arrayList.add(resourceMessage5);
        // Thirteen keys share this one list instance.
        exposeReasons.put(35, arrayList);
        exposeReasons.put(39, arrayList);
        exposeReasons.put(36, arrayList);
        exposeReasons.put(1, arrayList);
        exposeReasons.put(2, arrayList);
        exposeReasons.put(38, arrayList);
        exposeReasons.put(7, arrayList);
        exposeReasons.put(5, arrayList);
        exposeReasons.put(6, arrayList);
        exposeReasons.put(37, arrayList);
        exposeReasons.put(3, arrayList);
        exposeReasons.put(4, arrayList);
        exposeReasons.put(45, arrayList);
        // Rebinding arrayList to a new list leaves the earlier list in the table, so each later
        // block builds an independent list.
        arrayList = new ArrayList();
        arrayList.add(resourceMessage);
        arrayList.add(resourceMessage8);
        arrayList.add(resourceMessage10);
        arrayList.add(resourceMessage11);
        arrayList.add(resourceMessage6);
        exposeReasons.put(33, arrayList);
        // This list differs from key 33's only in its last entry, id 16 instead of 32, and keys 41
        // and 43 share it.
        arrayList = new ArrayList();
        arrayList.add(resourceMessage);
        arrayList.add(resourceMessage8);
        arrayList.add(resourceMessage10);
        arrayList.add(resourceMessage11);
        arrayList.add(resourceMessage5);
        exposeReasons.put(41, arrayList);
        exposeReasons.put(43, arrayList);
        // Four entries: ids 1, 2048, 512, 1024.
        arrayList = new ArrayList();
        arrayList.add(resourceMessage);
        arrayList.add(resourceMessage12);
        arrayList.add(resourceMessage10);
        arrayList.add(resourceMessage11);
        exposeReasons.put(44, arrayList);
        // Ids 1, 128, 64, 1024, 16.
        arrayList = new ArrayList();
        arrayList.add(resourceMessage);
        arrayList.add(resourceMessage8);
        arrayList.add(resourceMessage7);
        arrayList.add(resourceMessage11);
        arrayList.add(resourceMessage5);
        exposeReasons.put(34, arrayList);
    }
}
