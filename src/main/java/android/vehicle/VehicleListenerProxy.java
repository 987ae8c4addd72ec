/*
 * Dispatches packets and status events to a listener object by reflection. The constructor scans
 * the listener's own declared methods once. Every one-parameter method becomes a packet handler
 * keyed by its parameter's class name. For ConfigTaskListenerWrapper subclasses, methods marked
 * ForPacketStatus also become status handlers keyed by their status. The call methods then look up
 * a handler and invoke it, printing and dropping any reflection failure.
 */
package android.vehicle;

import android.util.Log;
import android.vehicle.anonation.ForPacketStatus;
import android.vehicle.utils.ClassUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

@Deprecated
public class VehicleListenerProxy<T>
{
    private HashMap<String, Method> m_mapPacketHandler = new HashMap<String, Method>();
    private HashMap<Integer, Method> m_mapStatusHandler = new HashMap<Integer,Method>();
    public final T m_listnerSrc;

    public VehicleListenerProxy(T listener)
    {
        m_listnerSrc = listener;
        // getDeclaredMethods excludes inherited methods and returns them in no set order, so
        // handlers must be declared on the listener's own class.
        Method [] methods = m_listnerSrc.getClass().getDeclaredMethods();

        //ConfigTaskListenerWrapper
        if(ClassUtils.isExtends(listener.getClass(), ConfigTaskListenerWrapper.class))
        {
            for(Method m : methods)
            {
                ForPacketStatus forPacketStatus = m.getAnnotation(ForPacketStatus.class);
                // A later method with the same status replaces the earlier one in the map.
                if(forPacketStatus != null)
                    m_mapStatusHandler.put(forPacketStatus.status(), m);
            }
        }

        for(Method m : methods)
        {
            Class<?>[] parameterTypes = m.getParameterTypes();
            // The first method seen for each parameter type wins; since the order is unspecified,
            // two handlers for one packet type make the choice arbitrary. One-parameter status
            // methods are keyed here too, for example under int.
            if(parameterTypes.length != 1 || m_mapPacketHandler.containsKey(parameterTypes[0].getName()))
                continue;
            m_mapPacketHandler.put(parameterTypes[0].getName(), m);
        }
    }

    public void callMethodTimeout()
    {
        // status 2: timeout handler
        Method methodTimeout = m_mapStatusHandler.get(2);
        if(methodTimeout != null)
        {
            // A wrong parameter count is only logged. The invoke below then throws
            // IllegalArgumentException, which is caught and printed.
            if(methodTimeout.getParameterTypes().length != 0)
            {
                Log.e(getClass().getSimpleName(), "callMethodTimeout method error");
            }
            try
            {
                methodTimeout.invoke(m_listnerSrc);
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void callMethodPacket(Object data)
    {

        if(!(data instanceof Packet))
            return;

        // The lookup uses the exact runtime class name, so a handler declared for a superclass of
        // the packet is not found.
        Method methodPacket = m_mapPacketHandler.get(data.getClass().getName());
        if(methodPacket != null)
        {
            try
            {
                methodPacket.invoke(m_listnerSrc, data);
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
    }

    public void callMethodFail(int error)
    {
        // status 1: failure handler
        Method methodFail = m_mapStatusHandler.get(1);
        if(methodFail != null)
        {
            try
            {
                // The error is boxed to an Integer, so the handler must take a single int or
                // Integer parameter.
                methodFail.invoke(m_listnerSrc, error);
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
            }
        }
    }
}
