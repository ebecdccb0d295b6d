// Stand-in for the Play services FIDO transport enumeration (fido.common.Transport).
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;

/** A WebAuthn authenticator transport, held as its published string. */
public enum Transport {
    USB("usb"),
    NFC("nfc"),
    BLUETOOTH_LOW_ENERGY("ble"),
    HYBRID("hybrid"),
    INTERNAL("internal");

    /** Rebuilds a transport from the string a parcel holds for it. */
    public static final Parcelable.Creator<Transport> CREATOR = new Parcelable.Creator<>() {
        @Override
        public Transport createFromParcel(final Parcel parcel) {
            final String value = parcel.readString();
            for (final var transport : values()) {
                if (transport.value.equals(value)) return transport;
            }
            throw new IllegalArgumentException("Transport " + value + " not supported");
        }

        @Override
        public Transport[] newArray(final int size) {
            return new Transport[size];
        }
    };

    public final String value;

    Transport(final String value) {
        this.value = value;
    }
}
