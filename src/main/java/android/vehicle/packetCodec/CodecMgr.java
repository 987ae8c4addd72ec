/*
 * Maps field types to codecs and uses them to copy a Packet's fields to and from a Parcel by
 * reflection. init must run before any other method, since until then the map is null and getCodec
 * throws NullPointerException. Both transfer methods walk the same classes in the same order, so a
 * packet written by one reads back with the other.
 */
package android.vehicle.packetCodec;

import android.os.Parcel;
import android.vehicle.Packet;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class CodecMgr {
	/**
	 * Keys are exact types, so an Integer, long or int[] field has no codec and is skipped.
	 */
	private static Map< Class< ? > , Codec > m_mapClassCodec;

	/**
	 * 返回该class对应的codec对象
	 * @param clazz 拟写的类型class
	 * @return 该class对应的codec对象,或者null;null 表示不支持该class的编解码.
	 */
	public static Codec getCodec( Class< ? > clazz ) {
		return m_mapClassCodec.get( clazz );
	}

	/**
	 * CodecMgr初始化方法
	 */
	static public void init() {
		m_mapClassCodec = new HashMap< Class< ? > , Codec >();
		m_mapClassCodec.put(int.class , IntCodec.instance);
		m_mapClassCodec.put(byte.class , ByteCodec.instance);
		m_mapClassCodec.put(boolean.class , BooleanCodec.instance);
		m_mapClassCodec.put(String.class , StringCodec.instance);
		m_mapClassCodec.put(byte[].class , ByteArrCodec.instance);
		m_mapClassCodec.put(short.class , ShortCodec.instance);
	}
	/**
	 * 将parcel中的数据读入Packet对象的各个字段<br>
	 * 如果不是Packet的对象，返回null。遍历该Packet的class及其父类（直到Packet为止）的所有field，
	 * 对于声明类型有对应codec的field，通过该codec的readFromParcel方法读出值，非null时写入该field。
	 * @param in 数据来源的Parcel
	 * @param data Packet派生类的对象
	 * @return data
	 * @throws IllegalAccessException
	 */
	static public Packet readFromParcel( Parcel in , final  Object data ) throws IllegalAccessException {
		if (!(data instanceof Packet)) {
			return null;

		}
		Packet packet = (Packet) data;
		Class< ? > dataclass = packet.getClass();
		// The do-while handles the runtime class first, then each superclass, stopping before
		// Packet, so Packet's own fields are never transferred. Static fields of a matching type
		// are included too.
		do{
			Field[] fields = dataclass.getDeclaredFields();
			for (Field field : fields) {
				field.setAccessible(true);
				if (getCodec(field.getType()) != null) {
					Object value = getCodec(field.getType()).readFromParcel(in ,  packet , field);
					// A null result leaves the field's current value in place.
					if (value != null) {
						field.set(packet , value);
					}
				}				
			}
			dataclass = dataclass.getSuperclass();
		}while(!dataclass.equals(Packet.class));
		return packet;
	}


	/**
	 * 把Packet对象的各个字段通过对应的codec写入Parcel<br>
	 * 工作方式和readFromParcel如出一辙。
	 * @param out 写入目标的Parcel
	 * @param data 不是Packet对象时不写入
	 * @throws IllegalAccessException
	 */
	static public void writeToParcel( Parcel out , final Object data ) throws IllegalAccessException {
		if (!(data instanceof Packet)) {
			return;
		}
		Class< ? > dataclass = data.getClass();
		do{
			Field[] fields = dataclass.getDeclaredFields();
			for (Field field : fields) {
				field.setAccessible(true);
				if (getCodec(field.getType()) != null) {
					getCodec(field.getType()).writeToParcel(out , data , field);
				}	
			}
			dataclass = dataclass.getSuperclass();
		}while(!dataclass.equals(Packet.class) );
	}

}
