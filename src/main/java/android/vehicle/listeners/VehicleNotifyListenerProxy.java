/*
 * Binds a listener's packet-handling methods by reflection and dispatches incoming packets to
 * them. The constructor scans the listener once and maps each Packet subclass to the method that
 * takes it as its only parameter. callMethod looks up that map by the packet's runtime class, and
 * getPacketDitherList reports the ForTransact values of the bound classes.
 */
package android.vehicle.listeners;

import android.vehicle.Packet;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketMgr;
import android.vehicle.utils.ClassUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VehicleNotifyListenerProxy {

	private HashMap<Class , Method> m_mapPacketMethods = new HashMap<Class , Method>();
	public final VehicleListenerBase m_listnerSrc;

	public VehicleNotifyListenerProxy(VehicleListenerBase listener) {
		this.m_listnerSrc = listener;
		init();
	}

	/**
	 * 初始化封装成绑定方法键值对
	 */
	private void init() {
		if (m_listnerSrc == null) {
			android.util.Log.e(this.getClass().getSimpleName() , "m_listnerSrc is null !");
			return;
		}
		// getDeclaredMethods returns only methods declared on the listener's own class, so
		// handlers inherited from a superclass are not bound.
		Method[] methods = m_listnerSrc.getClass().getDeclaredMethods();
		for (Method method : methods) {
			/* 只接受一个包参数 */
			Class<?>[] paramTypes = method.getParameterTypes();
			if (paramTypes == null || paramTypes.length != 1) {
				continue;
			}
			if (ClassUtils.isExtends(paramTypes[0] , Packet.class)) {
				// When two methods take the same packet type, the first one seen wins; reflection
				// gives no defined method order, so which one is kept is not fixed.
				if (m_mapPacketMethods.containsKey(paramTypes[0])) {
					android.util.Log.w(this.getClass().getSimpleName() , "listner have two same argument method !");
					continue;
				}
				PacketMgr.initPakcet(paramTypes[0]);
				m_mapPacketMethods.put(paramTypes[0] , method);
			}
		}
	}

	/**
	 * Invokes the listener method bound to the class of the given packet.
	 */
	public void callMethod(Object notifyMsg) {
		if (!(notifyMsg instanceof Packet)) {
			return;
		}
		if (m_mapPacketMethods == null || m_listnerSrc == null) {
			return;
		}
		// Lookup is by exact class, so a subclass of a bound packet type finds no method and is
		// dropped.
		Method method = m_mapPacketMethods.get(notifyMsg.getClass());
		if (method == null) {
			return;
		}
		method.setAccessible(true);
		try {
			// Exceptions thrown by the handler arrive wrapped in InvocationTargetException and are
			// only printed.
			method.invoke(m_listnerSrc , notifyMsg);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

	}

	public ArrayList<Integer> getPacketDitherList(){
		if (m_mapPacketMethods == null || m_mapPacketMethods.size() < 1) {
			// An empty map gives null rather than an empty list.
			return null;
		}
		ArrayList<Integer> resList = new ArrayList<Integer>(m_mapPacketMethods.size());
		for(Map.Entry<Class, Method> entry: m_mapPacketMethods.entrySet()){
			Class<?> packetClass = entry.getKey();
			if (packetClass == null) {
				continue;
			}
			ForTransact annotation=packetClass.getAnnotation(ForTransact.class);
			if (annotation == null) {
				continue;
			}
			resList.add(annotation.value());
			}
		return resList;
		}
}
