/*
 * Holds four version strings as a plain bean, each stored and returned unchanged. Fields that are
 * never set stay null, and Jackson's default mapper writes them as JSON null.
 */
package com.lanrotro.codec.dto;

public class MeterVersion {
    private String hwVer;
    private String softWareVer;
    private String moduleVer;
    private String reservedVer;

    public String getHwVer() {
        return hwVer;
    }

    public void setHwVer(String hwVer) {
        this.hwVer = hwVer;
    }

    public String getSoftWareVer() {
        return softWareVer;
    }

    public void setSoftWareVer(String softWareVer) {
        this.softWareVer = softWareVer;
    }

    public String getModuleVer() {
        return moduleVer;
    }

    public void setModuleVer(String moduleVer) {
        this.moduleVer = moduleVer;
    }

    public String getReservedVer() {
        return reservedVer;
    }

    public void setReservedVer(String reservedVer) {
        this.reservedVer = reservedVer;
    }
}
