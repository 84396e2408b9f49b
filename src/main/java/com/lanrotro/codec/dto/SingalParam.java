/*
 * Holds fourteen radio values as boxed Integer, Long and Short fields, each with a plain getter
 * and setter and no checks. Every field is null until its setter is called, so unboxing a getter's
 * result into a primitive before the field is set throws NullPointerException.
 */
package com.lanrotro.codec.dto;

public class SingalParam {

        private Integer signalPower;
        private Integer totalPower;
        private Integer txPower;

        /**
         * txTime, rxTime, cellId and earfcn are Longs, so values above Integer's limit of
         * 2147483647 fit without overflowing.
         */
        private Long txTime;
        private Long rxTime;
        private Long cellId;

        private Integer ecl;
        /**
         * snr is a Short, the same type as RawDataDTO.snr, so a value can move between the two
         * objects without conversion.
         */
        private Short  snr;
        private Long earfcn;

        /**
         * pci is an Integer here, as in RawDataDTO, so it can be copied across directly.
         */
        private Integer pci;
        private Integer rsrq;
        /**
         * operatorMode and currentBand are plain Integers with no range enforced; any value,
         * negatives included, is stored as given.
         */
        private Integer operatorMode;

        private Integer currentBand;

        public Integer getSignalPower() {
                return signalPower;
        }

        public void setSignalPower(Integer signalPower) {
                this.signalPower = signalPower;
        }

        public Integer getTotalPower() {
                return totalPower;
        }

        public void setTotalPower(Integer totalPower) {
                this.totalPower = totalPower;
        }

        public Integer getTxPower() {
                return txPower;
        }

        public void setTxPower(Integer txPower) {
                this.txPower = txPower;
        }

        public Long getTxTime() {
                return txTime;
        }

        public void setTxTime(Long txTime) {
                this.txTime = txTime;
        }

        public Long getRxTime() {
                return rxTime;
        }

        public void setRxTime(Long rxTime) {
                this.rxTime = rxTime;
        }

        public Long getCellId() {
                return cellId;
        }

        public void setCellId(Long cellId) {
                this.cellId = cellId;
        }

        public Integer getEcl() {
                return ecl;
        }

        public void setEcl(Integer ecl) {
                this.ecl = ecl;
        }

        public Short getSnr() {
                return snr;
        }

        public void setSnr(Short snr) {
                this.snr = snr;
        }

        /**
         * Returns null until setEarfcn has stored a value.
         */
        public Long getEarfcn() {
                return earfcn;
        }

        public void setEarfcn(Long earfcn) {
                this.earfcn = earfcn;
        }

        public Integer getPci() {
                return pci;
        }

        public void setPci(Integer pci) {
                this.pci = pci;
        }

        public Integer getRsrq() {
                return rsrq;
        }

        public void setRsrq(Integer rsrq) {
                this.rsrq = rsrq;
        }

        public Integer getOperatorMode() {
                return operatorMode;
        }

        public void setOperatorMode(Integer operatorMode) {
                this.operatorMode = operatorMode;
        }

        public Integer getCurrentBand() {
                return currentBand;
        }

        public void setCurrentBand(Integer currentBand) {
                this.currentBand = currentBand;
        }
}
