/*
 * Holds a class name and package name, both starting as empty strings.
 */
package com.alrorex.mm.pluginsdk.model;

final class ComponentInfo {
    public String classname;
    public String packageName;

    private ComponentInfo() {
        this.classname = "";
        this.packageName = "";
    }

    ComponentInfo(byte b) {
        this();
    }
}
