/*
 * Round-trips a String field with writeString and readString. The field value is cast to String,
 * so the field must hold one.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

public class StringCodec extends Codec {
	public static final StringCodec instance = new StringCodec();

	@Override
	public Object readFromParcel( Parcel in , Object packet , Field field ) {
		return in.readString();
	}

	@Override
	public void writeToParcel( Parcel out , Object packet , Field field ) throws IllegalAccessException {
		out.writeString((String) field.get(packet));
	}
}
