/*
 * Hears whether a native ad loaded or, with a message, why none did.
 */
package com.callevex.nativead.common.container;

public interface ADLoadListener {
    void onADLoadSuccess();

    void onADLoadFail(String s);
}
