/*
 * Holds a curve of samples as a plain bean: the source data as text, a start-time string, an int
 * interval and four lists of doubles. Each list setter stores the caller's list reference, so
 * later changes to that list show in the bean. Lists that are never set stay null, and JsonUtil's
 * default ObjectMapper writes them as JSON null.
 */
package com.lanrotro.codec.dto;

import java.util.List;

public class DataCurve {
    private String orignalData;
    private String timeOfBegin;
    /**
     * Any int is accepted here, including zero or a negative value, and no unit is applied.
     */
    private int dataInterval;
    /**
     * Nothing ties the four lists' lengths to each other or to dataInterval, and a curve may fill
     * some lists while the rest stay null.
     */
    private List<Double> intervalFlow;
    private List<Double> instantlFlow;
    private List<Double> temperature;
    private List<Double> pressure;

    public String getOrignalData() {
        return orignalData;
    }

    public void setOrignalData(String orignalData) {
        this.orignalData = orignalData;
    }

    public String getTimeOfBegin() {
        return timeOfBegin;
    }

    public void setTimeOfBegin(String timeOfBegin) {
        this.timeOfBegin = timeOfBegin;
    }

    public int getDataInterval() {
        return dataInterval;
    }

    public void setDataInterval(int dataInterval) {
        this.dataInterval = dataInterval;
    }

    public List<Double> getIntervalFlow() {
        return intervalFlow;
    }

    public void setIntervalFlow(List<Double> intervalFlow) {
        this.intervalFlow = intervalFlow;
    }

    public List<Double> getInstantlFlow() {
        return instantlFlow;
    }

    public void setInstantlFlow(List<Double> instantlFlow) {
        this.instantlFlow = instantlFlow;
    }

    public List<Double> getTemperature() {
        return temperature;
    }

    public void setTemperature(List<Double> temperature) {
        this.temperature = temperature;
    }

    public List<Double> getPressure() {
        return pressure;
    }

    public void setPressure(List<Double> pressure) {
        this.pressure = pressure;
    }
}
