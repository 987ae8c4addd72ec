/*
 * Builds packets from method calls, sends them to the MCU, and passes packets coming back to
 * listeners, all through the IVehicleManager binder held in mService. Most outgoing calls build a
 * packet, let the packet's own setter check the arguments, and then hand it to sendPacketToMcu,
 * which forwards only valid SendPacket instances. Incoming data arrives on ListenerTransport or
 * ListenerPacketResTransport binder objects, which post it as Messages to a Handler so listener
 * callbacks run on a chosen Looper's thread. Getters read the service's last stored packet using
 * the key in a class's ForTransact annotation, and some of them send a request when nothing is
 * stored yet. Listener wrappers are kept in m_mapListeners, so one listener keeps the same
 * transport from request until removal.
 */
package android.vehicle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.vehicle.anonation.ForTransact;
import android.vehicle.functions.icm.SendIcmInfoFunc;
import android.vehicle.functions.pettytrumpchi.SendPettyTrumpchiInfoFunc;
import android.vehicle.listeners.VehicleConfigListener;
import android.vehicle.listeners.VehicleDiagListener;
import android.vehicle.listeners.VehicleInfoListener;
import android.vehicle.listeners.VehicleListenerBase;
import android.vehicle.listeners.VehicleNotifyListenerProxy;
import android.vehicle.listeners.VehiclePhoneListener;
import android.vehicle.listeners.VehiclePowerInfoListener;
import android.vehicle.listeners.wrapper.PowerListenerForPMService;
import android.vehicle.packetCodec.CodecMgr;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packetHelper.PacketMgr;
import android.vehicle.packets.ControlTransPacket;
import android.vehicle.packets.NotifyPacket;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.packets.configTransPackets.BodySettingTrans;
import android.vehicle.packets.configTransPackets.DASettingTrans;
import android.vehicle.packets.configTransPackets.HvacSettingTrans;
import android.vehicle.packets.configTransPackets.LightSettingTrans;
import android.vehicle.packets.configTransPackets.ResetSettingTrans;
import android.vehicle.packets.configTransPackets.SeatSettingTrans;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;
import android.vehicle.packets.controlTransPackets.HvacCleanVkControl;
import android.vehicle.packets.controlTransPackets.HvacInfoVkControl;
import android.vehicle.packets.controlTransPackets.HvacInfoVrControl;
import android.vehicle.packets.controlTransPackets.PepsInfoVrControl;
import android.vehicle.packets.notifyPackets.bookingCharge.BookingChargeTimeNotify;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyRecycleLevelRes;
import android.vehicle.packets.notifyPackets.tboxinfo.ClockSyncInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.GpuSoftwareInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.McuSoftwareInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.ParkingLamp;
import android.vehicle.packets.notifyPackets.tboxinfo.SimInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.SnInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.VinInfo;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigHvacStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.Brightness;
import android.vehicle.packets.notifyPackets.vehicleInfo.Contrast;
import android.vehicle.packets.notifyPackets.vehicleInfo.DoorStatusNotify;
import android.vehicle.packets.notifyPackets.vehicleInfo.FcpStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.FuelInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.HvacStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.OdoInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.PowerInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.TpmsStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.VoltageInfo;
import android.vehicle.packets.notifyPackets.vehiclePower.LcdStatusRsp;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOff;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuScreenProtectReq;
import android.vehicle.packets.notifyPackets.vehiclePower.ScreenChangeReq;
import android.vehicle.packets.sendPackets.bookingCharge.SendBookingChargeShow;
import android.vehicle.packets.sendPackets.bookingCharge.SendSetBookingCharge;
import android.vehicle.packets.sendPackets.carinfo.SendMpuKeyInfo;
import android.vehicle.packets.sendPackets.carinfo.SendSetCarInfoSwitch;
import android.vehicle.packets.sendPackets.dias.SendDiagRes;
import android.vehicle.packets.sendPackets.energyFlow.SendSetEnergyFlowReq;
import android.vehicle.packets.sendPackets.mcuUpgrade.SendMcuUpgradeDownloadReq;
import android.vehicle.packets.sendPackets.mcuUpgrade.SendMcuUpgradeMcuStatusRsp;
import android.vehicle.packets.sendPackets.mcuUpgrade.SendMcuUpgradeStartReq;
import android.vehicle.packets.sendPackets.mcuUpgrade.SendMcuUpgradeStopReq;
import android.vehicle.packets.sendPackets.onepedal.SendSetOnePedal;
import android.vehicle.packets.sendPackets.phone.SendCallDialReq;
import android.vehicle.packets.sendPackets.phone.SendCallHangUp;
import android.vehicle.packets.sendPackets.phone.SendCallInterrupt;
import android.vehicle.packets.sendPackets.phone.SendCallSwitchRSP;
import android.vehicle.packets.sendPackets.power.SendGpuLcdOff;
import android.vehicle.packets.sendPackets.power.SendHeartBeat;
import android.vehicle.packets.sendPackets.power.SendMpuLcdOff;
import android.vehicle.packets.sendPackets.power.SendMpuPwrOff;
import android.vehicle.packets.sendPackets.power.SendMpuPwrOn;
import android.vehicle.packets.sendPackets.power.SendOpenPowerIo;
import android.vehicle.packets.sendPackets.power.SendReqLcdStatus;
import android.vehicle.packets.sendPackets.power.SendReqMpuPwrOffDelay;
import android.vehicle.packets.sendPackets.power.SendResPowerMode;
import android.vehicle.packets.sendPackets.power.SendResScreenProtectChange;
import android.vehicle.packets.sendPackets.power.SendScreen10xOn;
import android.vehicle.packets.sendPackets.power.SendSetLcdPwr;
import android.vehicle.packets.sendPackets.power.SendSetTPOn;
import android.vehicle.packets.sendPackets.power.SendSetVirtualBlOn;
import android.vehicle.packets.sendPackets.set.CarSettingSync;
import android.vehicle.packets.sendPackets.set.SendSetCarConfigSwitch;
import android.vehicle.packets.sendPackets.show.SendReqBrightness;
import android.vehicle.packets.sendPackets.show.SendReqContrast;
import android.vehicle.packets.sendPackets.show.SendSetBrightness;
import android.vehicle.packets.sendPackets.show.SendSetContrast;
import android.vehicle.packets.sendPackets.show.SendSetVirtualBlBrightness;
import android.vehicle.packets.sendPackets.svm.ReqQuitSvm;
import android.vehicle.packets.sendPackets.svm.SvmMotionNotify;
import android.vehicle.packets.sendPackets.tbox.SendReqDeviceInfo;
import android.vehicle.packets.sendPackets.tbox.SendReqDidInfo;
import android.vehicle.packets.sendPackets.tbox.SendReqGpsInfoSetting;
import android.vehicle.packets.sendPackets.tbox.SendReqGpsReset;
import android.vehicle.packets.sendPackets.tbox.SendReqGpsSync;
import android.vehicle.packets.sendPackets.tbox.SendReqGpuVersion;
import android.vehicle.packets.sendPackets.tbox.SendReqMcuVersion;
import android.vehicle.packets.sendPackets.tbox.SendReqProductSync;
import android.vehicle.packets.sendPackets.tbox.SendReqSimInfo;
import android.vehicle.packets.sendPackets.tbox.SendReqSnInfo;
import android.vehicle.packets.sendPackets.tbox.SendReqTimeSync;
import android.vehicle.packets.sendPackets.tboxupgrade.SendTboxUpgradeStartReq;
import android.vehicle.status.PacketStatusListener;

import gaei.thundersoft.backup.SettingBackup;

import java.util.HashMap;
import java.util.List;

public class VehicleManager {
    /**
     * Both helper fields are static, so every VehicleManager shares them. Each constructor call
     * replaces both instances, and the most recently built manager's context and service are the
     * ones they hold.
     */
    public static SendPettyTrumpchiInfoFunc m_SendPettyTrumpchiInfoFunc;
    public static SendIcmInfoFunc m_SendIcmInfoFunc;

    /**
     * Binder proxy to the vehicle service. Every remote call here catches RemoteException and
     * prints the stack trace, then returns a default result instead of throwing to the caller.
     */
    private final IVehicleManager mService;
    private final Context mContext;

    public static final String TAG = "VehicleManager";

    /**
     * Platform ids 0 to 8 as stored in the settings backup. getPlatformBackup returns
     * VEHICLE_PLATFORM_A32 (0) when the backup holds -1.
     */
    public static final int VEHICLE_PLATFORM_A32 = 0;
    public static final int VEHICLE_PLATFORM_A5H = 1;
    public static final int VEHICLE_PLATFORM_A5HEV = 2;
    public static final int VEHICLE_PLATFORM_A16 = 3;
    public static final int VEHICLE_PLATFORM_A7M = 4;
    public static final int VEHICLE_PLATFORM_A30 = 5;
    public static final int VEHICLE_PLATFORM_A10 = 6;
    public static final int VEHICLE_PLATFORM_A06 = 7;
    public static final int VEHICLE_PLATFORM_A35 = 8;

    /**
     * Vehicle type ids read by getVehicleTypeBackup, which maps a stored -1 to VEHICLE_TYPE_CUSTOM
     * (0).
     */
    public static final int VEHICLE_TYPE_CUSTOM = 0;
    public static final int VEHICLE_TYPE_EV = 1;
    public static final int VEHICLE_TYPE_PHEV = 2;

    /**
     * Binder callback for the outcome of one request. onSucceed, onError and onTimeout run on a
     * binder thread and only post a Message. _handleMessage later calls the PacketStatusListener
     * on the Handler's thread. arg1 encodes the outcome: 0 is success with the packet in obj, 1 is
     * failure with the error code in arg2, and 2 is timeout.
     */
    public class ListenerPacketResTransport extends IPacketResListenerTransport.Stub {
        private int m_nPacketCode;
        private final Handler mListnerHandler;
        private PacketStatusListener m_listener;

        @Override
        public int getPacketCode() {
            // Returns PACKET_INVALID when no listener is set, so the service gets a code while the
            // listener is absent.
            if (null == m_listener) {
                return PacketCode.PACKET_INVALID;// 无监听器时返回无效码
            }
            return m_listener.getPacketCode();
        }
        @Override
        public void onSucceed(Packet packet) {
            // Message.obtain reuses a pooled Message. Here arg1 0 routes the packet in obj to
            // onSucceed.
            Message msg = Message.obtain();
            msg.obj = packet;
            msg.arg1 = 0;
            mListnerHandler.sendMessage(msg);
        }
        @Override
        public void onError(int errorcode) {
            // obj stays null on failure. The error code travels in arg2, and arg1 1 selects
            // onFail.
            Message msg = Message.obtain();
            msg.obj = null;
            msg.arg1 = 1;
            msg.arg2 = errorcode;
            mListnerHandler.sendMessage(msg);
        }
        @Override
        public void onTimeout() {
            // A timeout carries no data; arg1 2 selects onTimeout.
            Message msg = Message.obtain();
            msg.obj = null;
            msg.arg1 = 2;
            mListnerHandler.sendMessage(msg);
        }
        private void _handleMessage(Message msg) {
            // A Message whose arg1 is not 0, 1 or 2 is dropped without a callback.
            switch (msg.arg1) {
                case 0:
                    m_listener.onSucceed((Packet) msg.obj);
                    break;
                case 1:
                    m_listener.onFail(msg.arg2);
                    break;
                case 2:
                    m_listener.onTimeout();
                    break;
                default:
                    break;
            }
        }

        @Deprecated
        public ListenerPacketResTransport(PacketStatusListener listener, Looper looper) {
            m_listener = listener;
            // With a null Looper, Handler() binds to the calling thread's Looper, so the
            // constructor must run on a thread that has one, and callbacks then return to that
            // thread. With a Looper given, callbacks run on that Looper's thread instead.
            mListnerHandler = looper == null ? new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    _handleMessage(msg);
                }
            } : new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    _handleMessage(msg);
                }
            };

        }
    }

    /**
     * Binder callback for continuous vehicle updates. onPacketUpdate runs on a binder thread, tags
     * each packet with its ForTransact key as Message.what and posts it. _handleMessage then lets
     * VehicleNotifyListenerProxy dispatch the packet to the matching listener method on the
     * Handler's thread.
     */
    public class ListenerTransport extends IInfoListenerTransport.Stub {
        private final Handler mListnerHandler;
        private VehicleNotifyListenerProxy mListenerProxy;

        private void _handleMessage(Message msg) {
            if (msg.obj instanceof ClockSyncInfo) {
                // 接收到时钟同步消息
                long currTime = System.currentTimeMillis();

            }
            // The proxy receives only the packet object and selects the listener method from it;
            // the what key is used only for queue handling.
            mListenerProxy.callMethod(msg.obj);
            if (msg.obj instanceof ClockSyncInfo) {
                // 处理完毕
                long currTime = System.currentTimeMillis();
            }
        }

        public ListenerTransport(VehicleListenerBase listener, Looper looper) {
            // There is one proxy per transport, built from the listener passed here. Later
            // requests with the same listener reuse this transport through wrapListener, so the
            // looper given the first time stays in effect.
            mListenerProxy = new VehicleNotifyListenerProxy(listener);
            mListnerHandler = looper == null ? new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    _handleMessage(msg);
                }
            } : new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    _handleMessage(msg);
                }
            };
        }

        @Override
        public void onPacketUpdate(Packet packet) {
            // Only annotated packets have a key to use as Message.what, so an unannotated packet
            // is dropped without any log or callback.
            ForTransact annotation = packet.getClass().getAnnotation(ForTransact.class);
            if (annotation == null) {
                return;
            }
            // For packets that may be skipped, any still-queued message with the same key is
            // removed first. For example, three such updates arriving before the Handler runs
            // collapse to the newest one, and the listener sees a single call.
            if (annotation.isCanMissPacket()) {
                mListnerHandler.removeMessages(annotation.value());
            }
            Message msg = Message.obtain();
            msg.what = annotation.value();
            msg.obj = packet;
            // SvmShowReq messages are put ahead of everything already queued. All other packets are
            // handled in arrival order. This jump does not remove older
            // copies unless the annotation also allows missing packets.
            if(msg.what == PacketCode.PACKET_NOTIFY_SVM_SHOW_REQ){
                // 902号报文插队处理
                mListnerHandler.sendMessageAtFrontOfQueue(msg);
            } else {
                mListnerHandler.sendMessage(msg);
            }
        }

        @Override
        public List getPacketDither() {
            return mListenerProxy.getPacketDitherList();
        }
    }

    /**
     * Returns the existing transport for this listener or creates a new one. Repeated requests
     * with one listener therefore share a single binder object, and the looper matters only when a
     * transport is first created. A null listener returns null without touching the map.
     */
    private ListenerTransport wrapListener(VehicleListenerBase listener, Looper looper) {
        if (listener == null) {
            return null;
        }
        ListenerTransport wrapper;
        synchronized (m_mapListeners) {
            wrapper = m_mapListeners.get(listener);
            if (wrapper == null) {
                wrapper = new ListenerTransport(listener, looper);
            }
            // put also runs when the wrapper was found, which leaves the mapping unchanged in that
            // case.
            m_mapListeners.put(listener, wrapper);
        }
        return wrapper;
    }

    /**
     * Keyed by the caller's listener object using HashMap equality. Both wrapListener and
     * removeVehicleUpdates synchronize on the map itself while reading or changing it.
     */
    private HashMap<VehicleListenerBase, ListenerTransport> m_mapListeners = new HashMap<>();

    /**
     * Central send path for almost every outgoing method. It returns true only when the packet is
     * a SendPacket, passes isValidSendPacket, and the service's sendPacket reports success.
     * Invalid packets are logged with their class name, and a RemoteException prints its trace.
     * Both cases return false, and nothing is retried.
     */
    private boolean sendPacketToMcu(Packet packet) {
        if (packet instanceof SendPacket) {
            if (((SendPacket) packet).isValidSendPacket()) {
                try {
                    return mService.sendPacket(packet);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return false;
                }

            } else {
                Log.e(TAG, "sendPacketToMcu " + packet.getClass().getSimpleName() + "sendpacket is not valid");
            }
        } else {
            Log.e(TAG, "sendPacketToMcu " + packet.getClass().getSimpleName() + "packet is not valid");
        }
        return false;
    }

    /**
     * PacketMgr.init and CodecMgr.init run on every construction, before the two shared function
     * helpers are rebuilt with this context and service.
     */
    public VehicleManager(Context context, IVehicleManager service) {
        mService = service;
        mContext = context;
        PacketMgr.init();
        CodecMgr.init();
        m_SendPettyTrumpchiInfoFunc = new SendPettyTrumpchiInfoFunc(context, mService);
        m_SendIcmInfoFunc = new SendIcmInfoFunc(context, mService);
    }

    /**
     * The map entry is removed under the lock before the service is told. An unknown listener
     * returns early with no remote call. If the remote call fails, the listener is still gone from
     * the map.
     */
    public void removeVehicleUpdates(VehicleListenerBase listener) {
        ListenerTransport wrapper;
        synchronized (m_mapListeners) {
            wrapper = m_mapListeners.remove(listener);
        }
        if (wrapper == null) {
            return;
        }
        try {
            mService.removeVehicleUpdates(wrapper);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    /**
     * Wraps the listener and registers the transport with the service. The transport enters
     * m_mapListeners before the remote call, so it stays mapped even when registration throws and
     * is then printed and ignored.
     */
    public void requestVehicleDefinedUpdates(String packetname, long minTime,
                                             VehicleListenerBase listener, Looper looper) {
        ListenerTransport wrapper = wrapListener(listener, looper);
        try {
            mService.requestVehicleUpdates(wrapper);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method, like the info, phone and diag variants below, only narrows the listener type
     * and delegates to requestVehicleDefinedUpdates.
     */
    public void requestVehicleConfigUpdates(String packetname, long minTime,
                                            VehicleConfigListener listener, Looper looper) {
        requestVehicleDefinedUpdates(packetname, minTime, listener, looper);
    }

    public void removeConfigVehicleUpdates(VehicleConfigListener listener) {
        removeVehicleUpdates(listener);
    }

    public void requestVehicleInfoUpdates(String packetname, long minTime,
                                          VehicleInfoListener listener, Looper looper) {
        requestVehicleDefinedUpdates(packetname, minTime, listener, looper);
    }

    public void removeVehicleInfoUpdates(VehicleInfoListener listener) {
        removeVehicleUpdates(listener);
    }

    public void requestVehiclePhoneUpdates(String packetname, long minTime,
                                           VehiclePhoneListener listener, Looper looper) {
        requestVehicleDefinedUpdates(packetname, minTime, listener, looper);
    }

    public void requestVehicleDiagUpdates(String packetname, long minTime,
                                          VehicleDiagListener listener, Looper looper) {
        requestVehicleDefinedUpdates(packetname, minTime, listener, looper);
    }

    // 请求进入或退出升级模式，true-- 进入升级模式 false -- 退出升级模式
    public void switchToUpdateMode(boolean isToUpgrade) {
        // The service switches the mode itself. A failure is only printed, and the caller gets no
        // result.
        try {
            mService.switchToUpdateMode(isToUpgrade);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Left as a no-op; the boolean overload below sends the actual key state.
     */
    @Deprecated
    public void setPowerKeyPress() {}

    /**
     * Sends the key state in a SendMpuKeyInfo packet and discards the send result.
     */
    public void setPowerKeyPress(boolean isDown) {
        SendMpuKeyInfo packet = new SendMpuKeyInfo();
        packet.setPwrKeyDown(isDown);
        sendPacketToMcu(packet);
    }

    /**
     * Acts only when turning on and no HvacStatus is stored yet. In that case it sends an off
     * packet followed by an on packet. When a status is already stored, or isOn is false, no
     * packet is sent.
     */
    public void setCarInfoSwitch(boolean isOn) {
        if (isOn) {
            HvacStatus packet = getDefinedPacketCache(HvacStatus.class);
            if (packet == null) {
                SendSetCarInfoSwitch offPacket = new SendSetCarInfoSwitch();
                // !isOn is false on this path, so the first packet carries off and the second
                // carries on.
                offPacket.setCarInfoSwitchOn(!isOn);
                sendPacketToMcu(offPacket);
                SendSetCarInfoSwitch onPacket = new SendSetCarInfoSwitch();
                onPacket.setCarInfoSwitchOn(isOn);
                sendPacketToMcu(onPacket);
            }
        }
    }

    public void setAutoLockSet(boolean isAutoLock) {
        try {
            // Unlike the packet-building setters, auto-lock and light-off delay go straight to
            // service methods.
            mService.setAutoLockSet(isAutoLock);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setLightOffDelaySet(byte lightOffDelay) {
        try {
            mService.setLightOffDelaySet(lightOffDelay);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turning on always sends an on packet. When no ConfigHvacStatus is stored yet, an off packet
     * goes first, so the receiver sees an off-to-on change. A false isOn sends nothing.
     */
    public void setCarConfigSwitch(boolean isOn) {
        if (isOn) {
            ConfigHvacStatus packet = getDefinedPacketCache(ConfigHvacStatus.class);
            if (packet == null) {
                SendSetCarConfigSwitch offPacket = new SendSetCarConfigSwitch();
                offPacket.setSwitchOn(!isOn);
                sendPacketToMcu(offPacket);
            }
            SendSetCarConfigSwitch onPacket = new SendSetCarConfigSwitch();
            onPacket.setSwitchOn(isOn);
            sendPacketToMcu(onPacket);
        }
    }

    // 当前立即下发，不需要使用此最小时间参数
    public void requestVehiclePowerModeWrapperUpdates(String packetname, long minTime,
                                                      PowerListenerForPMService listener, Looper looper) {
        if (listener == null) {
            return;
        }

        // A new anonymous VehiclePowerInfoListener adapts power packets to the
        // PowerListenerForPMService callbacks. It unwraps each packet to the boolean that the
        // wrapper listener expects.
        requestVehicleDefinedUpdates(packetname, minTime, new VehiclePowerInfoListener() {
            // Holds whether the last FcpStatus showed the power key pressed, so that
            // onPowerKeyDown can detect a release.
            public boolean m_bIsPwrDown = false;

            @Override
            public void onPowerOffReq(MpuPowerOff value) {
                listener.onPowerOff();
            }

            @Override
            public void onReqLcdChange(ScreenChangeReq value) {
                listener.onReqLcdChange(value.isScreenOn());
            }

            @Override
            public void onResPwrOffDelay(MpuPowerOffDelay value) {
                listener.onResPwrOffDelay(value.isOn());
            }

            @Override
            public void onReqScreenProtectChange(MpuScreenProtectReq value) {
                listener.onReqScreenProtectChange(value.isOn());
            }

            @Override
            public void onResLcdStatus(LcdStatusRsp value) {
                listener.onResLcdStatus(value.isOn());
            }

            @Override
            public void onPowerKeyDown(FcpStatus value) {
                // onPowerKeyPress fires on release only. A pressed status followed by a released
                // one (true, then false) fires once. Repeated pressed statuses, or repeated
                // released ones, fire nothing.
                if (m_bIsPwrDown && !value.isPWRPress()) {
                    listener.onPowerKeyPress();
                }
                m_bIsPwrDown = value.isPWRPress();
            }

        }, looper);
    }

    // ---------------------------MCU 请求属性接口----------------------------

    public boolean reqLcdStatusAync() {
        // Only sends the request. The LcdStatusRsp reply arrives as an update, which the power
        // wrapper above passes to onResLcdStatus.
        return sendPacketToMcu(new SendReqLcdStatus());
    }

    // ----------------------------------------------------------------
    // ---- Car Methods listed below here -----

    public boolean sendSvmTouchPos(int x, int y) {
        SvmMotionNotify svm = new SvmMotionNotify();
        // This is sendSvmTouchPosNew with the motion type fixed at ACTION_UP. Coordinates rejected
        // by setTouchDefined are never sent.
        if (svm.setTouchDefined(SvmMotionNotify.ActionType.ACTION_UP, x, y)) {
            return sendPacketToMcu(svm);
        }
        return false;
    }

    public boolean sendSvmTouchPosNew(int motionType, int x, int y) {
        SvmMotionNotify svm = new SvmMotionNotify();
        // motionType is passed to setTouchDefined unchanged. A false result means either
        // setTouchDefined rejected the values or the send failed.
        if (svm.setTouchDefined(motionType, x, y)) {
            return sendPacketToMcu(svm);
        }
        return false;
    }

    public boolean sendReqSvmQuit(boolean isAuto) {
        ReqQuitSvm svmQuit = new ReqQuitSvm();
        // The quit request is sent only if setOn accepts isAuto; otherwise false is returned with
        // no packet.
        if (svmQuit.setOn(isAuto)) {
            return sendPacketToMcu(svmQuit);
        }
        return false;
    }

    private void printByte(String info) {
        byte[] data = info.getBytes(); // 将字符串转换成byte数组
        String str = new String();
        for (int i = 0; i < data.length; i++) {
            str = str + String.format("%02x,", data[i]);
        }
    }

    public boolean sendChangeScreen10xOn(boolean isOn) {
        SendScreen10xOn packet = new SendScreen10xOn();
        packet.setOn(isOn);
        return sendPacketToMcu(packet);
    }

    public boolean sendChangeGpuLcd(boolean isOn) {
        SendGpuLcdOff packet = new SendGpuLcdOff();
        packet.setGpuOn(isOn);
        return sendPacketToMcu(packet);
    }

    /**
     * Uses the same off-then-on pattern as setCarConfigSwitch, keyed on a stored
     * BookingChargeTimeNotify. A false input sends nothing. The method returns true in every case,
     * whatever the sends report.
     */
    public boolean sendBookingChargeShow(boolean isBookingChargeShow) {
        if (isBookingChargeShow) {
            BookingChargeTimeNotify packet = getDefinedPacketCache(BookingChargeTimeNotify.class);
            if (packet == null) {
                SendBookingChargeShow offPacket = new SendBookingChargeShow();
                offPacket.setShowBookingCharge(!isBookingChargeShow);
                sendPacketToMcu(offPacket);
            }
            SendBookingChargeShow onPacket = new SendBookingChargeShow();
            onPacket.setShowBookingCharge(isBookingChargeShow);
            sendPacketToMcu(onPacket);
        }
        return true;
    }

    public boolean sendSetOnePedal(boolean isOn) {
        SendSetOnePedal packet = new SendSetOnePedal();
        packet.setMode(isOn);
        return sendPacketToMcu(packet);
    }

    /**
     * 跟电池能量回收等级通知报文
     */
    public boolean sendSetEnergyFlow(EnergyRecycleLevelRes.RecycleLevel recycleLevel) {
        // A null level, or a level rejected by setRecycleLevel, returns false without sending
        // anything.
        if (recycleLevel != null) {
            SendSetEnergyFlowReq setEnergyFlowReq = new SendSetEnergyFlowReq();
            if (setEnergyFlowReq.setRecycleLevel(recycleLevel)) {
                return sendPacketToMcu(setEnergyFlowReq);
            }
        }
        return false;
    }

    public boolean sendSetBookingCharge(SendSetBookingCharge packet) {
        // The caller builds the packet. Only null is checked here; everything else is left to
        // sendPacketToMcu.
        if (packet == null) {
            return false;
        }
        return sendPacketToMcu(packet);
    }

    public boolean sendDiagResImpl(int canType, byte result, byte[] data) {
        SendDiagRes diagRes = new SendDiagRes();
        // canType is narrowed to short, so only its low 16 bits survive; for example, 0x10001 is
        // sent as 1. setParameters can reject the result and data, and then nothing is sent.
        if (diagRes.setParameters((short)canType, result, data)) {
            return sendPacketToMcu(diagRes);
        }
        return false;
    }

    public boolean sendMpuHeartBeat() {
        // The heartbeat packet comes from PacketMgr.obtainSendPacket rather than from new, as do
        // the async requests further down.
        return sendPacketToMcu(PacketMgr.obtainSendPacket(SendHeartBeat.class));
    }

    public boolean sendMpuPwrOff() {
        return sendPacketToMcu(new SendMpuPwrOff());
    }

    public boolean sendMpuPwrOn() {
        return sendPacketToMcu(new SendMpuPwrOn());
    }

    @Deprecated
    public boolean setHkLock(boolean on) {
        try {
            // Passes on the service's own answer; a RemoteException gives false.
            return mService.setHkLock(on);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    //报文传递时间
    public boolean sendReqTimeSync() {
        SendReqTimeSync syncTime = new SendReqTimeSync();
        syncTime.setTime();
        return sendPacketToMcu(syncTime);
    }

    //灯光配置设置
    public boolean setLightConfigImpl(LightSettingTrans lightSetting) {
        // Each configuration setter sends only packets whose isSetCmd is true. Any other packet
        // returns false without being sent.
        if(!lightSetting.isSetCmd()){
            return false;
        }
        return sendPacketToMcu(lightSetting);
    }

    public boolean setDAConfigImpl(DASettingTrans daSetting) {
        if(!daSetting.isSetCmd()){
            return false;
        }
        return sendPacketToMcu(daSetting);
    }

    //空调配置设置
    public boolean setHvacConfigImpl(HvacSettingTrans hvacSetting) {
        if(!hvacSetting.isSetCmd()){
            return false;
        }
        return sendPacketToMcu(hvacSetting);
    }

    //车身配置设置
    public boolean setBodyConfigImpl(BodySettingTrans bodySetting) {
        if(!bodySetting.isSetCmd()){
            return false;
        }
        return sendPacketToMcu(bodySetting);
    }

    //座椅配置设置
    public boolean setSeatConfigImpl(SeatSettingTrans seatSetting) {
        if(!seatSetting.isSetCmd()){
            return false;
        }
        return sendPacketToMcu(seatSetting);
    }

    //复位配置
    public boolean setResetConfigImpl() {
        // A reset takes no arguments, so a new ResetSettingTrans is sent without any isSetCmd
        // check.
        return sendPacketToMcu(new ResetSettingTrans());
    }

    // 通过注解的key，来判定我们需要获取的是哪一个状态报文
    public <T extends NotifyPacket> T getDefinedPacketCache(Class<T> cls) {
        T notifyPacket = null;
        ForTransact annotation = cls.getAnnotation(ForTransact.class);
        if (annotation != null && mService != null) {
            PacketMgr.initPakcet(cls);
            Packet packet = null;
            try {
                packet = mService.getDefinedPacket(annotation.value());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            notifyPacket = (T) (NotifyPacket) packet;
        }
        return notifyPacket;
    }

    /*******************************************************************************************/
    /*******************************************************************************************/
    // 车机车控处理

    public boolean interruptPhone(int mode) {
        SendCallInterrupt callInterrupt = new SendCallInterrupt();
        // mode is narrowed to byte, so 256 becomes 0. setPhoneType then decides whether the value
        // is accepted, and the other phone methods below follow the same pattern.
        if (callInterrupt.setPhoneType((byte)mode)) {
            return sendPacketToMcu(callInterrupt);
        }
        return false;
    }

    public boolean reqDail(int mode) {
        SendCallDialReq packet = new SendCallDialReq();
        if (packet.setPhoneType((byte)mode)) {
            return sendPacketToMcu(packet);
        }
        return false;
    }

    public boolean resPhoneShowSoundReq(int mode, boolean isSpeakerON) {
        SendCallSwitchRSP packet = new SendCallSwitchRSP();
        // The narrowed mode and the speaker flag both pass through setParameters, which can reject
        // them before anything is sent.
        if (packet.setParameters((byte)mode, isSpeakerON)) {
            return sendPacketToMcu(packet);
        }
        return false;
    }

    public boolean hangUpPhone(int mode) {
        SendCallHangUp packet = new SendCallHangUp();
        if (packet.setPhoneType((byte)mode)) {
            return sendPacketToMcu(packet);
        }
        return false;
    }

    // 电源管理
    public boolean resPowerMode(byte mode) {
        SendResPowerMode packet = new SendResPowerMode();
        // mode is handed to the packet as given, with no check in this method.
        packet.setPowerMode(mode);
        return sendPacketToMcu(packet);
    }

    public boolean resScreenChange(Boolean isOn) {
        SendMpuLcdOff packet = new SendMpuLcdOff();
        packet.setMpuLcdOff(isOn);
        return sendPacketToMcu(packet);
    }

    public boolean reqMpuPwrOffDelay(boolean isOn) {
        SendReqMpuPwrOffDelay packet = new SendReqMpuPwrOffDelay();
        packet.setMpuPwrOffDelay(isOn);
        return sendPacketToMcu(packet);
    }

    public boolean resScreenProtectChange(boolean isOn) {
        SendResScreenProtectChange packet = new SendResScreenProtectChange();
        packet.setChange(isOn);
        return sendPacketToMcu(packet);
    }

    public boolean setPowerIo(boolean isOn) {
        SendOpenPowerIo packet = new SendOpenPowerIo();
        packet.setPowerIoOn(isOn);
        return sendPacketToMcu(packet);
    }

    // 点亮背光灯或关闭背光灯
    public boolean setLcdPwrOn(boolean isOn) {
        SendSetLcdPwr packet = new SendSetLcdPwr();
        packet.setOn(isOn);
        return sendPacketToMcu(packet);
    }

    public boolean setTPOn(boolean isOn) {
        SendSetTPOn packet = new SendSetTPOn();
        packet.setOn(isOn);
        return sendPacketToMcu(packet);
    }

    // 虚拟背光灯开始
    public boolean setVirtualBlOn(boolean isOn) {
        SendSetVirtualBlOn packet = new SendSetVirtualBlOn();
        packet.setOn(isOn);
        return sendPacketToMcu(packet);
    }

    // 调整亮度的接口
    public boolean setBrightness(int brightness) {
        SendSetBrightness packet = new SendSetBrightness();
        // The packet's own setter decides which values are accepted. A rejected value returns
        // false, and no packet is sent.
        if (packet.setBrightness(brightness)) {
            return sendPacketToMcu(packet);
        }
        return false;
    }

    // 虚拟背光灯亮度设置
    public boolean setVirtualBlBrightness(int virtualBlBrightness) {
        SendSetVirtualBlBrightness packet = new SendSetVirtualBlBrightness();
        if (packet.setVirtualBlBrightness(virtualBlBrightness)) {
            return sendPacketToMcu(packet);
        }
        return false;
    }

    // 调整对比度
    public boolean setContrast(int contrast) {
        SendSetContrast packet = new SendSetContrast();
        if (packet.setContrast(contrast)) {
            return sendPacketToMcu(packet);
        }
        return false;
    }

    // TBOX升级启动请求
    public void upgradeTboxReq() {
        // These void requests discard the send result. getBrightness, getContrast, getVinInfo,
        // getSnInfo and getSimInfo call them when nothing is stored yet.
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendTboxUpgradeStartReq.class));
    }

    public void asyncRequestBrightness() {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqBrightness.class));
    }

    public void asyncRequestContrast() {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqContrast.class));
    }

    public void asyncReqVnInfo() {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqDeviceInfo.class));
    }

    public void asyncReqGpsSync() {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqGpsSync.class));
    }

    public void asyncReqProductSync() {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqProductSync.class));
    }

    public void asyncReqSnInfo() {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqSnInfo.class));
    }

    public void asyncReqSimInfo() {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqSimInfo.class));
    }

    public void asyncReqDidInfo() {
        sendPacketToMcu(PacketMgr.obtainSendPacket(SendReqDidInfo.class));
    }

    public boolean setCarSetSync(CarSettingSync packet) {
        return sendPacketToMcu(packet);
    }

    public boolean setDefinedVrInfoControl(ControlTransPacket packet) {
        // Any ControlTransPacket is sent as-is. The deprecated PEPS and HVAC variants below only
        // forward here.
        return sendPacketToMcu(packet);
    }

    @Deprecated
    public boolean setPepsVrInfoControl(PepsInfoVrControl control) {
        return setDefinedVrInfoControl(control);
    }

    @Deprecated
    public boolean setHvacVrInfoControl(HvacInfoVrControl control) {
        return setDefinedVrInfoControl(control);
    }

    // 设置自己协议的验证之后下发接口
    public String checkAndSendVrControl(VrControlTransPacket packet) {
        // Here the service checks and sends the packet itself and returns a status string. When
        // there is no service or the call fails, the method returns the literal text "null" rather
        // than a null reference, so callers must compare strings.
        if (mService == null) {
            return "null";
        }
        try {
            return mService.checkAndControlStatusSync(packet);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "null";
    }

    public String checkCruiseControlStatusSync(CruiseVrControl control, boolean isRadaModeOn) {
        // Same contract as checkAndSendVrControl, with the radar-mode flag passed on to the
        // service.
        if (mService == null) {
            return "null";
        }
        try {
            return mService.checkCruiseControlStatusSync(control, isRadaModeOn);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "null";
    }

    public boolean setHvacVkInfoControl(HvacInfoVkControl control) {
        return sendPacketToMcu(control);
    }

    public boolean setHvacCleanVkInfoControl(HvacCleanVkControl control) {
        return sendPacketToMcu(control);
    }

    public int getVehicleTypeBackup() {
        // Reads the backup locally through SettingBackup instead of through the service. A stored
        // -1 means nothing is stored and maps to VEHICLE_TYPE_CUSTOM (0).
        int type = SettingBackup.getInstance().readInt(SettingBackup.BackupIndex.VEHICLE_TYPE);
        if (type == -1) {
            type = VEHICLE_TYPE_CUSTOM;
        }
        return type;
    }

    public int getPlatformBackup() {
        int platform = SettingBackup.getInstance().readInt(SettingBackup.BackupIndex.VEHICLE_PLATFORM);
        if (platform == -1) {
            platform = VEHICLE_PLATFORM_A32;
        }
        return platform;
    }

    public boolean writeBackUpInt(SettingBackup.BackupIndex index, int value) {
        if (index == null) {
            return false;
        }
        try {
            // Writes go through the service, which receives the enum's ordinal as the index. A
            // null index or a failed call returns false.
            mService.writeBackUpInt(index.ordinal(), value);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public VinInfo getVinInfo() {
        // Returns the stored VinInfo or null. When the result is null, a device-info request is
        // also sent so that a later call may find the answer; this method never waits for it.
        // getSnInfo and getSimInfo behave the same way.
        VinInfo packet = getDefinedPacketCache(VinInfo.class);
        if (packet == null) {
            asyncReqVnInfo();
        }
        return packet;
    }

    //获取McuSoftwareInfo
    public McuSoftwareInfo getMcuSoftwareInfo() {
        McuSoftwareInfo packet = getDefinedPacketCache(McuSoftwareInfo.class);
        if (packet == null) {
            // Same pattern as getVinInfo, but the version request is built with new and
            // setOn(true) instead of coming from PacketMgr.
            SendReqMcuVersion sendPacket = new SendReqMcuVersion();
            sendPacket.setOn(true);
            sendPacketToMcu(sendPacket);
        }
        return packet;
    }

    //获取GpuSoftwareInfo
    public GpuSoftwareInfo getGpuSoftwareInfo() {
        GpuSoftwareInfo packet = getDefinedPacketCache(GpuSoftwareInfo.class);
        if (packet == null) {
            SendReqGpuVersion sendPacket = new SendReqGpuVersion();
            sendPacket.setOn(true);
            sendPacketToMcu(sendPacket);
        }
        return packet;
    }

    public SnInfo getSnInfo() {
        SnInfo packet = getDefinedPacketCache(SnInfo.class);
        if (packet == null) {
            asyncReqSnInfo();
        }
        return packet;
    }

    public SimInfo getSimInfo() {
        SimInfo packet = getDefinedPacketCache(SimInfo.class);
        if (packet == null) {
            asyncReqSimInfo();
        }
        return packet;
    }

    // 设置gps的数据接口
    public boolean setGpsInfo(int type, int data) {
        SendReqGpsInfoSetting gpsInfo = new SendReqGpsInfoSetting();
        // createGpsInfoSetting validates type and data; false means nothing was sent.
        if (gpsInfo.createGpsInfoSetting(type, data)) {
            return sendPacketToMcu(gpsInfo);
        }
        return false;
    }

    public void sendResetGps() {
        sendPacketToMcu(new SendReqGpsReset());
    }

    /********************************** 用于车控的车机上报数据接口 *************************************/
    public float getVol() {
        // The getters in this group return -1 (or -1.0F) when no packet is stored. Unlike
        // getBrightness and getContrast, they send no request in that case.
        VoltageInfo packet = getDefinedPacketCache(VoltageInfo.class);
        if (packet == null) {
            return -1.0F;
        }
        return packet.getVoltage();
    }

    public int getCarSpeed() {
        SpeedInfo packet = getDefinedPacketCache(SpeedInfo.class);
        if (packet == null) {
            return -1;
        }
        return packet.getSpeed();
    }

    public int getEngineSpeed() {
        PowerInfo packet = getDefinedPacketCache(PowerInfo.class);
        if (packet == null) {
            return -1;
        }
        return packet.getEngineSpeed();
    }

    public int getAvailMillage() {
        FuelInfo packet = getDefinedPacketCache(FuelInfo.class);
        if (packet == null) {
            return -1;
        }
        return packet.getAvailableDriveDis();
    }

    public byte getGear() {
        PowerInfo packet = getDefinedPacketCache(PowerInfo.class);
        if (packet == null) {
            return -1;
        }
        // The gear enum's ordinal is narrowed to byte. The -1 sentinel cannot match an ordinal,
        // because ordinals are never negative.
        return (byte)packet.getGear().ordinal();
    }

    public int getTotalMillage() {
        OdoInfo packet = getDefinedPacketCache(OdoInfo.class);
        if (packet == null) {
            return -1;
        }
        return packet.getTotalMillage();
    }

    public int getFuel() {
        FuelInfo packet = getDefinedPacketCache(FuelInfo.class);
        if (packet == null) {
            return -1;
        }
        float fuelcap = packet.getFuelCap();
        // The fuel level is treated as a percentage of tank capacity. A level of 40 with a
        // capacity of 55 gives 40 * 55 / 100 = 22; fractions are truncated toward zero by the int
        // cast.
        return (int)(packet.getFuelLevel() * fuelcap / 100f);
    }

    public int getEngineTemp() {
        PowerInfo packet = getDefinedPacketCache(PowerInfo.class);
        if (packet == null) {
            return -1;
        }
        return packet.getEngineWaterTem();
    }

    public DoorStatusNotify getDoorStatus() {
        // Returns the stored packet itself, or null when none is stored; no request is sent.
        return getDefinedPacketCache(DoorStatusNotify.class);
    }

    public TpmsStatus getTirePresAndTemInfo() {
        return getDefinedPacketCache(TpmsStatus.class);
    }

    public HvacStatus getHvacInfoStatus() {
        return getDefinedPacketCache(HvacStatus.class);
    }

    public HvacStatus getAirConStatus() {
        // Reads the same HvacStatus cache as getHvacInfoStatus and returns the same result.
        return getDefinedPacketCache(HvacStatus.class);
    }

    public int getBrightness() {
        Brightness packet = getDefinedPacketCache(Brightness.class);
        // When nothing is stored, this returns -1 and also requests the value, so a later call can
        // return it.
        if (packet == null) {
            asyncRequestBrightness();
            return -1;
        }
        return packet.getBrightness();
    }

    public int getContrast() {
        Contrast packet = getDefinedPacketCache(Contrast.class);
        if (packet == null) {
            asyncRequestContrast();
            return -1;
        }
        return packet.getContrast();
    }

    public int getTorque() {
        PowerInfo packet = getDefinedPacketCache(PowerInfo.class);
        if (packet == null) {
            return -1;
        }
        float torqNorm = packet.getMaxEngTorqNorm();
        // Output torque is scaled by the normalisation factor. An output of 0.5 with a factor of
        // 300 gives 150, truncated to int.
        return (int)(packet.getOutputTorque() * torqNorm);
    }

    public Boolean isDayNightMode_Day() {
        // Boxed so that null can mean unknown. Day is reported when the parking lamp is off, and
        // night when it is on.
        ParkingLamp packet = getDefinedPacketCache(ParkingLamp.class);
        if (packet == null) {
            return null;
        }
        return !packet.isParkingLampOn();
    }

    public boolean stopHeartBeat() {
        try {
            // Returns the service's answer. When the call throws, this method still returns true.
            return mService.stopHeartBeat();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    public boolean sendMcuUpgradeStartReq(int FileSize, int AppFileSize,
            int AppFileCrc, int DrvFileSize, int DrvFileCrc,
            int CalFileSize, int CalFileCrc) {
        Log.i(TAG, "FileSize:" + FileSize + " " + "AppFileSize:" + AppFileSize
                + " " + "AppFileCrc" + AppFileCrc + " "
                + "DrvFileSize" + DrvFileSize + " "
                + "DrvFileCrc" + " " + "CalFileSize" + CalFileSize + " "
                + "CalFileCrc" + CalFileCrc);
        // The start request carries the total size plus the size and CRC of each of the App, Drv
        // and Cal files. createMcuUpgradeStartReq fills the packet, and the send result is
        // returned.
        SendMcuUpgradeStartReq packet = new SendMcuUpgradeStartReq();
        packet.createMcuUpgradeStartReq(FileSize, AppFileSize, AppFileCrc, DrvFileSize, DrvFileCrc, CalFileSize, CalFileCrc);
        return sendPacketToMcu(packet);
    }

    public boolean sendMcuUpgradeDownloadReq(int FileType, int PackNo, int PackSize,
            int PackCrc, byte[] PackData) {
        // Logging PackData prints the array reference, not its bytes.
        Log.i(TAG, "FileType:" + FileType + " "
                + "PackNo" + PackNo + " "
                + "PackSize" + PackSize + " "
                + "PackCrc" + PackCrc + " "
                + "PackData" + PackData);
        SendMcuUpgradeDownloadReq packet = new SendMcuUpgradeDownloadReq();
        // Each download packet carries one chunk together with its file type, number, size and
        // CRC, all filled in by createMcuUpgradeDownloadReq.
        packet.createMcuUpgradeDownloadReq(FileType, PackNo, PackSize, PackCrc, PackData);
        return sendPacketToMcu(packet);
    }

    public boolean sendMcuUpgradeStopReq(int Type) {
        Log.i(TAG, "sendMcuUpgradeStopReq Type: " + Type);
        SendMcuUpgradeStopReq packet = new SendMcuUpgradeStopReq();
        // The stop type and, below, the result code are passed to the packet builders unchanged;
        // their send results are returned to the caller.
        packet.createMcuUpgradeStopReq(Type);
        return sendPacketToMcu(packet);
    }

    public boolean sendMcuUpgradeMcuStatusRsp(int UpdateRstCode) {
        Log.i(TAG, "sendMcuUpgradeMcuStatusRsp Type: " + UpdateRstCode);
        SendMcuUpgradeMcuStatusRsp packet = new SendMcuUpgradeMcuStatusRsp();
        packet.createMcuUpgradeStatusRsp(UpdateRstCode);
        return sendPacketToMcu(packet);
    }

}
