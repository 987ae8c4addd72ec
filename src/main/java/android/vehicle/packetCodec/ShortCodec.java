/*
 * Sends a short in a full int slot: getShort widens it, and the cast narrows readInt back. For
 * example, -2 is written as int -2 and read back as short -2.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class ShortCodec extends Codec {
	public static final ShortCodec instance = new ShortCodec();

	@Override
	public Object readFromParcel( Parcel in , Object packet , Field field ) {
		return (short) in.readInt();
	}

	@Override
	public void writeToParcel( Parcel out , Object packet , Field field ) throws IllegalAccessException {
		out.writeInt(field.getShort(packet));
	}
}
