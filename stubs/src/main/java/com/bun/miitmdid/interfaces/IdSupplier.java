// Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor only): the device identifiers the SDK reports.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
