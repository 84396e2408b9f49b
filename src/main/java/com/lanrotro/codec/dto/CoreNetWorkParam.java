/*
 * Holds seven int values as a plain bean, each read and written through its own getter and setter
 * with no checks. Any int is kept, and a field never set reads 0. When it is passed to
 * JsonUtil.jsonObj2ObjectNode, each getter becomes a JSON key of the same name, so renaming a
 * getter also renames that key.
 */
package com.lanrotro.codec.dto;

public class CoreNetWorkParam {
    private int stat;
    private int tac;
    private int act;
    private int causeType;
    private int rejectCause;
    private int activeTime;
    private int periodicTau;

    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public int getTac() {
        return tac;
    }

    public void setTac(int tac) {
        this.tac = tac;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public int getCauseType() {
        return causeType;
    }

    public void setCauseType(int causeType) {
        this.causeType = causeType;
    }

    public int getRejectCause() {
        return rejectCause;
    }

    public void setRejectCause(int rejectCause) {
        this.rejectCause = rejectCause;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public int getPeriodicTau() {
        return periodicTau;
    }

    public void setPeriodicTau(int periodicTau) {
        this.periodicTau = periodicTau;
    }
}
