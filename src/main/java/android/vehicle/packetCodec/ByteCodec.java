/*
 * Round-trips a byte field through writeByte and readByte. The read result is a boxed Byte that
 * the caller assigns.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class ByteCodec extends Codec {
	public static final ByteCodec instance = new ByteCodec();

	@Override
	public Object readFromParcel( Parcel in , Object packet , Field field ) {
		return in.readByte();
	}

	@Override
	public void writeToParcel( Parcel out , Object packet , Field field ) throws IllegalAccessException {
		out.writeByte(field.getByte(packet));
	}
}
