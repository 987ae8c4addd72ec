/*
 * Stores a boolean field as an int, 1 for true and 0 for false. On reading, any non-zero int
 * becomes true. The shared instance holds no state.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class BooleanCodec extends Codec {
	public static final BooleanCodec instance = new BooleanCodec();

	@Override
	public Object readFromParcel( Parcel in , Object packet , Field field ) {
		return in.readInt() != 0;
	}

	@Override
	public void writeToParcel( Parcel out , Object packet , Field field ) throws IllegalAccessException {
		out.writeInt(field.getBoolean(packet) ? 1 : 0);
	}
}
