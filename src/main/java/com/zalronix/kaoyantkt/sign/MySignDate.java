package com.zalronix.kaoyantkt.sign;

/**
 * One cell of the sign-in month grid. date is the day number as text ("0" for a blank cell before
 * the first day, "+10" for the reward day); signState and continuousState are the codes that
 * SignAdapter draws.
 */
public class MySignDate {

    private String date;
    /**
     * "0" missed, "1" signed, "2" future day, "3" today unsigned, "4" reward day.
     */
    private String signState;
    /**
     * "0" none, "1" start, "2" middle, "3" end of a run of signed days.
     */
    private String continuousState;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSignState() {
        return signState;
    }

    public void setSignState(String signState) {
        this.signState = signState;
    }

    public String getContinuousState() {
        return continuousState;
    }

    public void setContinuousState(String continuousState) {
        this.continuousState = continuousState;
    }
}
