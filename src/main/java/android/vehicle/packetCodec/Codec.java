/*
 * The codecs shown return the value they read without touching packet or field, so assigning it to
 * the field is the caller's job.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;

import java.lang.reflect.Field;

/**
 * 字段编解码器：把数据包的一个字段写入Parcel，并按同样的顺序读回
 */
public abstract class Codec {

	/**
	 * @return 从Parcel读出的字段值
	 */
	public abstract Object readFromParcel( Parcel in , Object packet , Field field );

	public abstract void writeToParcel( Parcel out , Object packet , Field field ) throws IllegalAccessException;
}
