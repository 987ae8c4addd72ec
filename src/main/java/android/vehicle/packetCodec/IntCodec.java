/*
 * Round-trips an int field with writeInt and readInt. Field.getInt also widens narrower primitive
 * fields when writing.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class IntCodec extends Codec {
	public static final IntCodec instance = new IntCodec();

	@Override
	public Object readFromParcel( Parcel in , Object packet , Field field ) {
		return in.readInt();
	}

	@Override
	public void writeToParcel( Parcel out , Object packet , Field field ) throws IllegalAccessException {
		out.writeInt(field.getInt(packet));
	}
}
