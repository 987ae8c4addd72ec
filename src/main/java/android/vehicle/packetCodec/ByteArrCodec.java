/*
 * Writes a byte[] field with writeByteArray and reads it back with createByteArray, which returns
 * a new array that the caller must store.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class ByteArrCodec extends Codec {
	public static final ByteArrCodec instance = new ByteArrCodec();

	@Override
	public Object readFromParcel( Parcel in , Object packet , Field field ) {
		return in.createByteArray();
	}

	@Override
	public void writeToParcel( Parcel out , Object packet , Field field ) throws IllegalAccessException {
		out.writeByteArray((byte[]) field.get(packet));
	}
}
