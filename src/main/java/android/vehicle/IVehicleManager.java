/*
 * Defines a Binder IPC contract for a vehicle service. The interface lists the calls, Stub decodes
 * incoming transactions on the service side, and Proxy encodes them on the client side. A client
 * gets an IVehicleManager from Stub.asInterface, which returns the local object when the binder
 * lives in the same process and otherwise wraps the binder in a Proxy. Each Proxy method writes
 * the interface token and then its arguments in a fixed order, calls transact with its TRANSACTION
 * code, and reads an exception marker and then any result. onTransact must read the arguments in
 * that same order and write results in the order Proxy reads them. A Packet travels as a 1/0
 * presence flag followed by its own parcel form, so a null Packet survives the trip.
 */
package android.vehicle;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Calls that a vehicle service implements and clients invoke. Every method declares
 * RemoteException because, through a Proxy, the call crosses processes and can fail in transport
 * or rethrow an error the service reported.
 */
public interface IVehicleManager
  extends IInterface
{
  /**
   * The packet may be null: Proxy sends a 0 flag and Stub passes null to the implementation. The
   * returned String may also be null, since writeString and readString carry null.
   */
  public abstract String checkAndControlStatusSync(Packet packet)
    throws RemoteException;

  /**
   * The packet is marshalled first and the flag second, in the order the Stub case decodes them.
   */
  public abstract String checkCruiseControlStatusSync(Packet packet, boolean enable)
    throws RemoteException;

  /**
   * A null result is legal; it crosses as a single 0 int, and Proxy turns it back into null.
   */
  public abstract Packet getDefinedPacket(int id)
    throws RemoteException;

  /**
   * Counterpart of requestVehicleUpdates. The transport is sent as a strong binder and rebuilt on
   * the service side with IInfoListenerTransport.Stub.asInterface.
   */
  public abstract void removeVehicleUpdates(IInfoListenerTransport transport)
    throws RemoteException;

  public abstract void reportVehicleInfo(Packet packet)
    throws RemoteException;

  public abstract void reportVehiclePwrOff()
    throws RemoteException;

  public abstract void reportVehiclePwrOn()
    throws RemoteException;

  /**
   * Registers a listener transport with the service. It crosses as a binder, so the service holds
   * a binder-backed reference rather than a serialized copy.
   */
  public abstract void requestVehicleUpdates(IInfoListenerTransport transport)
    throws RemoteException;

  public abstract boolean sendIcmInfo(int packetCode, int id, int value)
    throws RemoteException;

  /**
   * Seven ints sent in declaration order, value1 first; onTransact reads them back in the same
   * order.
   */
  public abstract boolean sendIcmMediaTime(int value1, int value2, int value3, int value4, int value5, int value6, int value7)
    throws RemoteException;

  public abstract boolean sendIcmTextInfo(int id, String text)
    throws RemoteException;

  public abstract boolean sendPacket(Packet packet)
    throws RemoteException;

  public abstract boolean sendPettyTrumpchiInfo(int packetCode, int id, int value)
    throws RemoteException;

  public abstract void setAutoLockSet(boolean enabled)
    throws RemoteException;

  public abstract void setCarConfigSwitch(boolean enabled)
    throws RemoteException;

  public abstract boolean setHkLock(boolean locked)
    throws RemoteException;

  /**
   * The delay crosses as a single byte (writeByte/readByte), so it is limited to the byte range
   * -128 to 127.
   */
  public abstract void setLightOffDelaySet(byte delay)
    throws RemoteException;

  public abstract boolean stopHeartBeat()
    throws RemoteException;

  public abstract void switchToUpdateMode(boolean enabled)
    throws RemoteException;

  public abstract boolean writeBackUpInt(int key, int value)
    throws RemoteException;

  /**
   * Server side of the interface. A service extends this class and implements the methods, and the
   * binder driver delivers each call to onTransact. The codes below are the wire contract, shared
   * by onTransact and Proxy, so a renumbered constant must also change in any peer built against
   * the old numbers.
   */
  public static abstract class Stub extends Binder
    implements IVehicleManager
  {
    /**
     * The twenty codes are distinct and cover 1 through 20 exactly. That range starts at
     * IBinder.FIRST_CALL_TRANSACTION, which is 1, and stays clear of framework codes such as
     * INTERFACE_TRANSACTION. They are not numbered in declaration order, so a new method should
     * take 21 or higher rather than reuse a gap.
     */
    public static final int TRANSACTION_checkAndControlStatusSync = 9;
    public static final int TRANSACTION_checkCruiseControlStatusSync = 10;
    public static final int TRANSACTION_getDefinedPacket = 7;
    public static final int TRANSACTION_removeVehicleUpdates = 2;
    public static final int TRANSACTION_reportVehicleInfo = 3;
    public static final int TRANSACTION_reportVehiclePwrOff = 4;
    public static final int TRANSACTION_reportVehiclePwrOn = 5;
    public static final int TRANSACTION_requestVehicleUpdates = 1;
    public static final int TRANSACTION_sendIcmInfo = 13;
    public static final int TRANSACTION_sendIcmMediaTime = 15;
    public static final int TRANSACTION_sendIcmTextInfo = 14;
    public static final int TRANSACTION_sendPacket = 8;
    public static final int TRANSACTION_sendPettyTrumpchiInfo = 12;
    public static final int TRANSACTION_setAutoLockSet = 18;
    public static final int TRANSACTION_setCarConfigSwitch = 16;
    public static final int TRANSACTION_setHkLock = 6;
    public static final int TRANSACTION_setLightOffDelaySet = 17;
    public static final int TRANSACTION_stopHeartBeat = 20;
    public static final int TRANSACTION_switchToUpdateMode = 19;
    public static final int TRANSACTION_writeBackUpInt = 11;

    /**
     * attachInterface ties this object to the descriptor, so queryLocalInterface on this binder
     * returns it. That is what lets asInterface skip the Proxy when caller and service share a
     * process.
     */
    public Stub()
    {
      attachInterface(this, "android.vehicle.IVehicleManager");
    }

    /**
     * Null in gives null out. A binder whose local interface is an IVehicleManager is returned
     * cast, with no marshalling. Any other binder, typically a remote one, gets a new Proxy on
     * every call.
     */
    public static IVehicleManager asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      IInterface localInterface = binder.queryLocalInterface("android.vehicle.IVehicleManager");
      if (localInterface != null && localInterface instanceof IVehicleManager)
        return (IVehicleManager)localInterface;
      return new Proxy(binder);
    }

    /**
     * Stub is itself the Binder, so the object handed to other processes is this instance.
     */
    public IBinder asBinder()
    {
      return this;
    }

    /**
     * Each handled case first runs enforceInterface, which throws SecurityException when the
     * caller's token is not this descriptor. It then reads the arguments in Proxy's write order,
     * calls the implementation, and writes writeNoException before any result. Returning true
     * marks the code as handled.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default:
        // Codes this interface does not know go to Binder.onTransact, which handles framework
        // codes and returns false for the rest.
        return super.onTransact(code, data, reply, flags);
      // The framework's descriptor query carries no interface token, so it is answered without
      // enforceInterface.
      case INTERFACE_TRANSACTION:
        reply.writeString("android.vehicle.IVehicleManager");
        return true;
      case TRANSACTION_requestVehicleUpdates:
        data.enforceInterface("android.vehicle.IVehicleManager");
        requestVehicleUpdates(IInfoListenerTransport.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case TRANSACTION_removeVehicleUpdates:
        data.enforceInterface("android.vehicle.IVehicleManager");
        removeVehicleUpdates(IInfoListenerTransport.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case TRANSACTION_reportVehicleInfo:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // A 0 flag yields null. Any nonzero flag makes CREATOR read the packet body, which starts
        // right after the flag.
        Packet reportedPacket = data.readInt() != 0 ? Packet.CREATOR.createFromParcel(data) : null;
        reportVehicleInfo(reportedPacket);
        reply.writeNoException();
        return true;
      case TRANSACTION_reportVehiclePwrOff:
        data.enforceInterface("android.vehicle.IVehicleManager");
        reportVehiclePwrOff();
        reply.writeNoException();
        return true;
      case TRANSACTION_reportVehiclePwrOn:
        data.enforceInterface("android.vehicle.IVehicleManager");
        reportVehiclePwrOn();
        reply.writeNoException();
        return true;
      case TRANSACTION_setHkLock:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // Booleans cross as ints, with any nonzero value meaning true; Proxy writes 1 for true and
        // 0 for false.
        boolean locked = data.readInt() != 0;
        boolean hkLockResult = setHkLock(locked);
        reply.writeNoException();
        // The result comes after writeNoException because Proxy calls readException before
        // readInt. Example: a true result puts 1 in the reply, and Proxy returns 1 != 0, which is
        // true.
        reply.writeInt(hkLockResult ? 1 : 0);
        return true;
      case TRANSACTION_getDefinedPacket:
        data.enforceInterface("android.vehicle.IVehicleManager");
        Packet definedPacket = getDefinedPacket(data.readInt());
        reply.writeNoException();
        // A non-null packet is written as flag 1 followed by its body. A null one becomes a lone
        // 0, which Proxy's getDefinedPacket maps back to null.
        if (definedPacket != null)
        {
          reply.writeInt(1);
          // Marks the object as a return value for writeToParcel. Proxy writes arguments with 0.
          definedPacket.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          return true;
        }
        reply.writeInt(0);
        return true;
      case TRANSACTION_sendPacket:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // Same flag-then-body decoding as reportVehicleInfo. The boolean result is written as 1 or
        // 0 after the exception marker.
        Packet sentPacket = data.readInt() != 0 ? Packet.CREATOR.createFromParcel(data) : null;
        boolean sendPacketResult = sendPacket(sentPacket);
        reply.writeNoException();
        reply.writeInt(sendPacketResult ? 1 : 0);
        return true;
      case TRANSACTION_checkAndControlStatusSync:
        data.enforceInterface("android.vehicle.IVehicleManager");
        Packet controlPacket = data.readInt() != 0 ? Packet.CREATOR.createFromParcel(data) : null;
        String controlStatus = checkAndControlStatusSync(controlPacket);
        reply.writeNoException();
        // Null is written as a null string and read back by Proxy as null.
        reply.writeString(controlStatus);
        return true;
      case TRANSACTION_checkCruiseControlStatusSync:
        data.enforceInterface("android.vehicle.IVehicleManager");
        Packet cruisePacket = data.readInt() != 0 ? Packet.CREATOR.createFromParcel(data) : null;
        // The flag is read after the packet because Proxy writes the packet first. Reading it
        // earlier would consume the packet's presence flag instead.
        boolean cruiseEnable = data.readInt() != 0;
        String cruiseStatus = checkCruiseControlStatusSync(cruisePacket, cruiseEnable);
        reply.writeNoException();
        reply.writeString(cruiseStatus);
        return true;
      case TRANSACTION_writeBackUpInt:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // Java evaluates arguments left to right, so the first readInt becomes key and the second
        // becomes value, matching Proxy's write order.
        boolean writeBackUpResult = writeBackUpInt(data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeInt(writeBackUpResult ? 1 : 0);
        return true;
      case TRANSACTION_sendPettyTrumpchiInfo:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // The three reads map, left to right, to packetCode, id and value, the order Proxy wrote
        // them.
        boolean pettyTrumpchiResult = sendPettyTrumpchiInfo(data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeInt(pettyTrumpchiResult ? 1 : 0);
        return true;
      case TRANSACTION_sendIcmInfo:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // Same left-to-right decoding as sendPettyTrumpchiInfo: packetCode, then id, then value.
        boolean icmInfoResult = sendIcmInfo(data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeInt(icmInfoResult ? 1 : 0);
        return true;
      case TRANSACTION_sendIcmTextInfo:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // The int comes before the string; swapping these reads would misparse the parcel.
        boolean icmTextResult = sendIcmTextInfo(data.readInt(), data.readString());
        reply.writeNoException();
        reply.writeInt(icmTextResult ? 1 : 0);
        return true;
      case TRANSACTION_sendIcmMediaTime:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // The seven readInt calls run left to right and fill value1 through value7 in order.
        boolean icmMediaTimeResult = sendIcmMediaTime(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt());
        reply.writeNoException();
        reply.writeInt(icmMediaTimeResult ? 1 : 0);
        return true;
      case TRANSACTION_setCarConfigSwitch:
        data.enforceInterface("android.vehicle.IVehicleManager");
        boolean carConfigEnabled = data.readInt() != 0;
        setCarConfigSwitch(carConfigEnabled);
        reply.writeNoException();
        return true;
      case TRANSACTION_setLightOffDelaySet:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // readByte mirrors Proxy's writeByte; a readInt here would read the wrong width.
        setLightOffDelaySet(data.readByte());
        reply.writeNoException();
        return true;
      // This void call still gets a writeNoException, so Proxy's readException has a marker to
      // read.
      case TRANSACTION_setAutoLockSet:
        data.enforceInterface("android.vehicle.IVehicleManager");
        boolean autoLockEnabled = data.readInt() != 0;
        setAutoLockSet(autoLockEnabled);
        reply.writeNoException();
        return true;
      case TRANSACTION_switchToUpdateMode:
        data.enforceInterface("android.vehicle.IVehicleManager");
        boolean updateModeEnabled = data.readInt() != 0;
        switchToUpdateMode(updateModeEnabled);
        reply.writeNoException();
        return true;
      case TRANSACTION_stopHeartBeat:
        data.enforceInterface("android.vehicle.IVehicleManager");
        // This call has no arguments: after the token check, only the boolean result is written.
        boolean stopHeartBeatResult = stopHeartBeat();
        reply.writeNoException();
        reply.writeInt(stopHeartBeatResult ? 1 : 0);
        return true;
      }
    }

    /**
     * Client-side implementation holding a binder to the service. Every method obtains its data
     * and reply Parcels from the pool and recycles both in finally, so they go back to the pool
     * even when transact or readException throws. Flags 0 on transact make each call synchronous:
     * it blocks until the service replies.
     */
    public static class Proxy
      implements IVehicleManager
    {
      /**
       * Binder for the service object; it is set once in the constructor and used for every
       * transact.
       */
      private IBinder mRemote;

      public Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }

      /**
       * Returns the remote binder, so passing this proxy back into Stub.asInterface wraps the same
       * binder again.
       */
      public IBinder asBinder()
      {
        return this.mRemote;
      }

      public String checkAndControlStatusSync(Packet packet)
        throws RemoteException
      {
        // The two Parcels are owned by this call only; neither may be used after the finally block
        // recycles it.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // The 1/0 flag lets the Stub tell a null packet from a present one; writeToParcel uses
          // flags 0 because this is an argument.
          if (packet != null)
          {
            data.writeInt(1);
            packet.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // transact blocks until the Stub has filled the reply.
          this.mRemote.transact(Stub.TRANSACTION_checkAndControlStatusSync, data, reply, 0);
          // Must run before reading any result. If the service reported an exception, it is
          // rethrown here and the return value is never read.
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String checkCruiseControlStatusSync(Packet packet, boolean enable)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          if (packet != null)
          {
            data.writeInt(1);
            packet.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Written after the packet body, the order the Stub reads it; true becomes 1.
          data.writeInt(enable ? 1 : 0);
          this.mRemote.transact(Stub.TRANSACTION_checkCruiseControlStatusSync, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public Packet getDefinedPacket(int id)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // The id is the only argument after the token.
          data.writeInt(id);
          this.mRemote.transact(Stub.TRANSACTION_getDefinedPacket, data, reply, 0);
          reply.readException();
          // Flag 0 means the service returned null. Otherwise CREATOR reads the packet body that
          // follows the flag.
          return reply.readInt() != 0 ? Packet.CREATOR.createFromParcel(reply) : null;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Returns the same descriptor the Stub registers and checks. It is not one of the
       * interface's methods.
       */
      public String getInterfaceDescriptor()
      {
        return "android.vehicle.IVehicleManager";
      }

      public void removeVehicleUpdates(IInfoListenerTransport transport)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // A null transport is sent as a null binder instead of failing with a
          // NullPointerException here.
          data.writeStrongBinder(transport != null ? transport.asBinder() : null);
          this.mRemote.transact(Stub.TRANSACTION_removeVehicleUpdates, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportVehicleInfo(Packet packet)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          if (packet != null)
          {
            data.writeInt(1);
            // Writes the packet after flag 1; the Stub decodes it with Packet.CREATOR.
            packet.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // The reply carries only the exception marker, since this call returns nothing.
          this.mRemote.transact(Stub.TRANSACTION_reportVehicleInfo, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportVehiclePwrOff()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // Only the interface token goes into data; the service needs nothing else to handle the
          // call.
          this.mRemote.transact(Stub.TRANSACTION_reportVehiclePwrOff, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void reportVehiclePwrOn()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // Like reportVehiclePwrOff, this sends only the token and the code.
          this.mRemote.transact(Stub.TRANSACTION_reportVehiclePwrOn, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void requestVehicleUpdates(IInfoListenerTransport transport)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // Same null-safe binder marshalling as removeVehicleUpdates.
          data.writeStrongBinder(transport != null ? transport.asBinder() : null);
          this.mRemote.transact(Stub.TRANSACTION_requestVehicleUpdates, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean sendIcmInfo(int packetCode, int id, int value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // The order packetCode, id, value must match the Stub's left-to-right readInt calls.
          data.writeInt(packetCode);
          data.writeInt(id);
          data.writeInt(value);
          this.mRemote.transact(Stub.TRANSACTION_sendIcmInfo, data, reply, 0);
          reply.readException();
          // Any nonzero reply counts as true; the Stub writes 1 or 0.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean sendIcmMediaTime(int value1, int value2, int value3, int value4, int value5, int value6, int value7)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // These writes fix the wire order value1 through value7; reordering them here without
          // changing the Stub swaps the fields.
          data.writeInt(value1);
          data.writeInt(value2);
          data.writeInt(value3);
          data.writeInt(value4);
          data.writeInt(value5);
          data.writeInt(value6);
          data.writeInt(value7);
          this.mRemote.transact(Stub.TRANSACTION_sendIcmMediaTime, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean sendIcmTextInfo(int id, String text)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          data.writeInt(id);
          // Written after id, as onTransact reads it.
          data.writeString(text);
          this.mRemote.transact(Stub.TRANSACTION_sendIcmTextInfo, data, reply, 0);
          reply.readException();
          // The reply holds the exception marker followed by a 1 or 0 result.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean sendPacket(Packet packet)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // Same flag-then-body scheme as the other Packet arguments, so null reaches the
          // implementation as null.
          if (packet != null)
          {
            data.writeInt(1);
            packet.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(Stub.TRANSACTION_sendPacket, data, reply, 0);
          reply.readException();
          // Reads the 1 or 0 that the Stub writes after writeNoException.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean sendPettyTrumpchiInfo(int packetCode, int id, int value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // Same three-int layout as sendIcmInfo, only under a different transaction code.
          data.writeInt(packetCode);
          data.writeInt(id);
          data.writeInt(value);
          this.mRemote.transact(Stub.TRANSACTION_sendPettyTrumpchiInfo, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void setAutoLockSet(boolean enabled)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // true is written as 1 and false as 0; the Stub treats any nonzero value as true.
          data.writeInt(enabled ? 1 : 0);
          this.mRemote.transact(Stub.TRANSACTION_setAutoLockSet, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void setCarConfigSwitch(boolean enabled)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // Same boolean-to-int encoding as setAutoLockSet.
          data.writeInt(enabled ? 1 : 0);
          this.mRemote.transact(Stub.TRANSACTION_setCarConfigSwitch, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean setHkLock(boolean locked)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // The lock flag is sent as 1 or 0, and the boolean result comes back the same way.
          data.writeInt(locked ? 1 : 0);
          this.mRemote.transact(Stub.TRANSACTION_setHkLock, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void setLightOffDelaySet(byte delay)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // Written as a single byte to match the Stub's readByte.
          data.writeByte(delay);
          this.mRemote.transact(Stub.TRANSACTION_setLightOffDelaySet, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean stopHeartBeat()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // No arguments are sent. The reply holds the exception marker and then the boolean
          // result.
          this.mRemote.transact(Stub.TRANSACTION_stopHeartBeat, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void switchToUpdateMode(boolean enabled)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // The flag is the only argument; the reply carries just the exception marker.
          data.writeInt(enabled ? 1 : 0);
          this.mRemote.transact(Stub.TRANSACTION_switchToUpdateMode, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean writeBackUpInt(int key, int value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.vehicle.IVehicleManager");
          // The key must be written before the value, the order onTransact reads them.
          data.writeInt(key);
          data.writeInt(value);
          this.mRemote.transact(Stub.TRANSACTION_writeBackUpInt, data, reply, 0);
          reply.readException();
          // Nonzero means the service reported success for this key and value.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
