// Stand-in for the MSA OAID SDK (com.bun.miitmdid, vendor only): receives the identifiers; the SDK calls onSupport, which hands on to the older OnSupport form.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    default void onSupport(IdSupplier supplier) {
        OnSupport(supplier != null && supplier.isSupported(), supplier);
    }

    default void OnSupport(boolean isSupport, IdSupplier supplier) {
    }
}
