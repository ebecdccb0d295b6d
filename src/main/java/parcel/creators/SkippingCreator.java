package parcel.creators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

import safeparcel.ParcelReader;

/** Creator for a nested SafeParcel object of which no field is read here: steps over the whole object. */
public final class SkippingCreator<T> implements Parcelable.Creator<T> {
    private final Supplier<T> factory;
    private final IntFunction<T[]> arrays;

    public SkippingCreator(final Supplier<T> factory, final IntFunction<T[]> arrays) {
        this.factory = factory;
        this.arrays = arrays;
    }

    @Override
    public T createFromParcel(final Parcel parcel) {
        parcel.setDataPosition(ParcelReader.validateObjectHeader(parcel));
        return factory.get();
    }

    @Override
    public T[] newArray(final int size) {
        return arrays.apply(size);
    }
}
