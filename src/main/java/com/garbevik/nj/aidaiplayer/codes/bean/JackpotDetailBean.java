/*
 * Mutable holder for jackpot figures: two bonus amounts and two rates kept as doubles, plus a
 * reward time and two rule texts kept as strings. Getters return fields as stored and setters
 * overwrite them with no checks, so any value is kept, including null text or negative numbers.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class JackpotDetailBean {
    private double initialBonus;
    private double currentBonus;
    private double operateFundRate;
    private double chargeRate;
    private String divideRewardsTime;
    private String operateRule;
    private String fundRule;

    public double getInitialBonus() {
        return initialBonus;
    }

    /**
     * The int overload widens its argument into the double field, so setInitialBonus(5) and
     * setInitialBonus(5.0) both leave getInitialBonus() returning 5.0. An int argument selects
     * this overload at compile time.
     */
    public void setInitialBonus(int initialBonus) {
        this.initialBonus = initialBonus;
    }

    public void setInitialBonus(double initialBonus) {
        this.initialBonus = initialBonus;
    }

    public double getCurrentBonus() {
        return currentBonus;
    }

    /**
     * Works like the initial bonus: an int such as 300 is stored as 300.0, and the double overload
     * below writes the same field.
     */
    public void setCurrentBonus(int currentBonus) {
        this.currentBonus = currentBonus;
    }

    public void setCurrentBonus(double currentBonus) {
        this.currentBonus = currentBonus;
    }

    public double getOperateFundRate() {
        return operateFundRate;
    }

    public void setOperateFundRate(double operateFundRate) {
        this.operateFundRate = operateFundRate;
    }

    public double getChargeRate() {
        return chargeRate;
    }

    public void setChargeRate(double chargeRate) {
        this.chargeRate = chargeRate;
    }

    public String getDivideRewardsTime() {
        return divideRewardsTime;
    }

    public void setDivideRewardsTime(String divideRewardsTime) {
        this.divideRewardsTime = divideRewardsTime;
    }

    public String getOperateRule() {
        return operateRule;
    }

    public void setOperateRule(String operateRule) {
        this.operateRule = operateRule;
    }

    public String getFundRule() {
        return fundRule;
    }

    public void setFundRule(String fundRule) {
        this.fundRule = fundRule;
    }
}
