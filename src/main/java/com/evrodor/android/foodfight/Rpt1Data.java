/*
 * Two ten-slot arrays, charge amounts and counts, zero-filled at construction.
 */
package com.evrodor.android.foodfight;

public class Rpt1Data {
    double[] chargeAmt;
    int[] pctCount;

    public Rpt1Data(){
        chargeAmt = new double[10];
        pctCount = new int[10];
    }
}
