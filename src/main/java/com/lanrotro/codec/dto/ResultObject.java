/*
 * Turns numeric codes into text: an int state becomes "enable" or "disable", and a log-level byte
 * becomes one of five names, both read back through String getters that return null until the
 * matching setter has stored a value.
 */
package com.lanrotro.codec.dto;

public class ResultObject {

    private String state;
    private String logLevel;

    public String getState() {
        return state;
    }

    /**
     * Only 0 gives "disable"; any other value, negatives included, gives "enable".
     */
    public void setState(int state) {
        if (state == 0){
            this.state = "disable";
        }else {
            this.state = "enable";
        }
    }

    public String getLogLevel() {
        return logLevel;
    }

    /**
     * Bytes 0x00 to 0x04 map to a name; any other byte falls to the empty default and leaves
     * logLevel as it was, null if never set.
     */
    public void setLogLevel(byte logLevel) {
        switch (logLevel){
            case 0x00:
                this.logLevel = "verbose";
                break;
            case 0x01:
                this.logLevel = "normal";
                break;
            case 0x02:
                this.logLevel = "warning";
                break;
            case 0x03:
                this.logLevel = "error";
                break;
            case 0x04:
                this.logLevel = "none";
                break;
            default:break;
        }
    }
}
