package com.zenreria.zdzq.ad;

/**
 * Plain settings: isCollect goes with the OAID report, mainRecordNumber picks the record number shown.
 */
public class AdConfig {
    public static boolean isCollect = false;
    public static boolean mainRecordNumber = true;

    public static boolean useMainRecordNumber() {
        return mainRecordNumber;
    }
}
