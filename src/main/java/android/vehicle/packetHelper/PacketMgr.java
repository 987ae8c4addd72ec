/*
 * Static registry from @ForTransact code to packet class, used to rebuild packets from a Parcel.
 * initPakcet registers annotated Packet subclasses. unPackFromParcel reads the leading code, finds
 * the class, builds it with its no-argument constructor and lets createFromParcel read the rest.
 * Every map access holds the PacketMgr.class lock, which the static synchronized methods and the
 * explicit block share.
 */
package android.vehicle.packetHelper;

import android.os.Parcel;
import android.util.Log;
import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packets.SendPacket;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据包类型管理：按@ForTransact的code登记数据包类，以便从Parcel重建数据包
 */
public class PacketMgr {
	private static final String TAG = "PacketMgr";
	private static Map< Integer , Class< ? > > m_mapCodePacket;

	/**
	 * 初始化；已登记的数据包类保留
	 */
	public static synchronized void init() {
		if (m_mapCodePacket == null) {
			m_mapCodePacket = new HashMap< Integer , Class< ? > >();
		}
	}

	/**
	 * 按@ForTransact的code登记数据包类
	 */
	public static synchronized void initPakcet( Class< ? > clazz ) {
		ForTransact annotation = clazz.getAnnotation(ForTransact.class);
		if (annotation == null || !Packet.class.isAssignableFrom(clazz)) {
			Log.e(TAG , "initPakcet " + clazz.getSimpleName() + " is not a transact packet");
			return;
		}
		init();
		// A second class with the same code replaces the first one.
		m_mapCodePacket.put(annotation.value() , clazz);
	}

	/**
	 * @return 一个已初始化的发送包，构造失败时返回null
	 */
	public static < T extends SendPacket > T obtainSendPacket( Class< T > clazz ) {
		T packet = newPacket(clazz);
		if (packet != null) {
			packet.init();
		}
		return packet;
	}

	/**
	 * 读出Packet.writeToParcel先写入的code，按登记的类重建数据包；未登记的code返回null
	 */
	public static Packet unPackFromParcel( Parcel in ) {
		// The code is consumed even when it is unregistered, which leaves the rest of the Parcel
		// unread.
		int code = in.readInt();
		Class< ? > clazz;
		synchronized (PacketMgr.class) {
			clazz = m_mapCodePacket == null ? null : m_mapCodePacket.get(code);
		}
		if (clazz == null) {
			Log.e(TAG , "unPackFromParcel packet " + code + " is not registered");
			return null;
		}
		Packet packet = (Packet) newPacket(clazz);
		return packet == null ? null : packet.createFromParcel(in);
	}

	/**
	 * Requires an accessible no-argument constructor; any reflective failure is printed and yields
	 * null.
	 */
	private static < T > T newPacket( Class< T > clazz ) {
		try {
			return clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
			return null;
		}
	}
}
