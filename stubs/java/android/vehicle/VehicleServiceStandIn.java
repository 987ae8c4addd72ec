package android.vehicle;

import android.os.IBinder;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;
import android.vehicle.packetHelper.PacketMgr;
import android.vehicle.packets.IcmInfoPacket;
import android.vehicle.packets.PettyTrumpchiPacket;
import android.vehicle.packets.SendPacket;
import android.vehicle.packets.VrControlTransPacket;
import android.vehicle.packets.sendPackets.icm.SendIcmAcuMediaTime;
import android.vehicle.packets.sendPackets.icm.SendIcmAcuTextInfo;

import gaei.thundersoft.backup.SettingBackup;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the head unit's "vehicle" system service, the gateway to the MCU, which is a device
 * that is not here. It keeps what the library sends to the MCU, decodes frames the test reports
 * as coming from the MCU and hands them to the registered listeners, and keeps what the other
 * calls are told. Like the real service, it knows every packet class of the library, so packets
 * that cross a Parcel can be rebuilt on its side.
 */
public class VehicleServiceStandIn extends IVehicleManager.Stub {
    /** Every packet sent to the MCU, in order, and the bytes its encode() gave. */
    public final List<Packet> sentPackets = new ArrayList<>();
    public final List<byte[]> sentFrames = new ArrayList<>();
    public final Map<IBinder, IInfoListenerTransport> transports = new LinkedHashMap<>();
    public final Map<String, Object> told = new HashMap<>();

    private final Map<Integer, Class<?>> packetClasses = new HashMap<>();
    private final Map<Integer, Packet> lastPackets = new HashMap<>();
    private final Map<Integer, SendPacket> infoPackets = new HashMap<>();
    private boolean heartBeatOn = true;

    public VehicleServiceStandIn() {
        File root = new File(Packet.class.getResource("Packet.class").getPath()).getParentFile().getParentFile().getParentFile();
        registerPackets(root, new File(root, "android/vehicle/packets"));
    }

    private void registerPackets(File root, File dir) {
        for (File f : dir.listFiles()) {
            String path = f.getPath();
            if (f.isDirectory()) {
                registerPackets(root, f);
            } else if (path.endsWith(".class") && !path.contains("$")) {
                String name = path.substring(root.getPath().length() + 1, path.length() - 6).replace(File.separatorChar, '.');
                try {
                    Class<?> cls = Class.forName(name, false, Packet.class.getClassLoader());
                    ForTransact annotation = cls.getAnnotation(ForTransact.class);
                    if (annotation != null) {
                        PacketMgr.initPakcet(cls);
                        packetClasses.put(annotation.value(), cls);
                    }
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * A frame from the MCU for a notify packet class: decoded against the last packet of its code,
     * kept for getDefinedPacket and handed to the listeners that asked for its code.
     * @return the decoded packet, or null when the packet rejected the frame
     */
    public Packet reportFromMcu(Class<? extends Packet> cls, byte[] frame) throws Exception {
        Packet packet = cls.getDeclaredConstructor().newInstance();
        packet.init();
        Packet decoded = packet.decode(frame, lastPackets.get(codeOf(cls)));
        if (decoded != null) {
            reportVehicleInfo(decoded);
        }
        return decoded;
    }

    @Override
    public void reportVehicleInfo(Packet packet) {
        packet.processData();
        int code = codeOf(packet.getClass());
        lastPackets.put(code, packet);
        for (IInfoListenerTransport transport : new ArrayList<>(transports.values())) {
            try {
                List dither = transport.getPacketDither();
                if (dither != null && dither.contains(code)) {
                    transport.onPacketUpdate(packet);
                }
            } catch (android.os.RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    private static int codeOf(Class<?> cls) {
        return cls.getAnnotation(ForTransact.class).value();
    }

    @Override
    public Packet getDefinedPacket(int id) {
        return lastPackets.get(id);
    }

    @Override
    public void requestVehicleUpdates(IInfoListenerTransport transport) {
        // A null transport, which a null listener gives, registers nothing.
        if (transport == null) {
            return;
        }
        // Calls back across a Parcel, as the service in its own process does.
        transports.put(transport.asBinder(), new IInfoListenerTransport.Stub.Proxy(transport.asBinder()));
    }

    @Override
    public void removeVehicleUpdates(IInfoListenerTransport transport) {
        if (transport != null) {
            transports.remove(transport.asBinder());
        }
    }

    @Override
    public boolean sendPacket(Packet packet) {
        sentPackets.add(packet);
        sentFrames.add(packet.encode());
        return true;
    }

    @Override
    public String checkAndControlStatusSync(Packet packet) {
        sendPacket(packet);
        return String.valueOf(VrControlTransPacket.checkPacketHasSameByte((VrControlTransPacket) packet,
                (VrControlTransPacket) lastPackets.get(codeOf(packet.getClass()))));
    }

    @Override
    public String checkCruiseControlStatusSync(Packet packet, boolean enable) {
        told.put("radaModeOn", enable);
        return checkAndControlStatusSync(packet);
    }

    private SendPacket infoPacket(int id) {
        SendPacket packet = infoPackets.get(id);
        if (packet == null) {
            try {
                packet = (SendPacket) packetClasses.get(id).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            packet.init();
            infoPackets.put(id, packet);
        }
        return packet;
    }

    @Override
    public boolean sendIcmInfo(int packetCode, int id, int value) {
        IcmInfoPacket packet = (IcmInfoPacket) infoPacket(packetCode);
        return packet.setIcmInfo(id, value) && sendPacket(packet);
    }

    @Override
    public boolean sendIcmTextInfo(int id, String text) {
        SendIcmAcuTextInfo packet = (SendIcmAcuTextInfo) infoPacket(PacketCode.PACKET_SEND_ICM_ACU_TEXT_INFO);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return packet.setIcmTextInfo(bytes.length, bytes) && sendPacket(packet);
    }

    @Override
    public boolean sendIcmMediaTime(int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
        SendIcmAcuMediaTime packet = (SendIcmAcuMediaTime) infoPacket(PacketCode.PACKET_SEND_ICM_ACU_MEDIA_TIME);
        return packet.setMediaTime(value1, value2, value3, value4, value5, value6, value7) && sendPacket(packet);
    }

    @Override
    public boolean sendPettyTrumpchiInfo(int packetCode, int id, int value) {
        PettyTrumpchiPacket packet = (PettyTrumpchiPacket) infoPacket(packetCode);
        return packet.setPettyTrumpchiInfo(id, value) && sendPacket(packet);
    }

    @Override
    public void reportVehiclePwrOff() {
        told.put("pwrOn", false);
    }

    @Override
    public void reportVehiclePwrOn() {
        told.put("pwrOn", true);
    }

    @Override
    public void setAutoLockSet(boolean enabled) {
        told.put("autoLock", enabled);
    }

    @Override
    public void setCarConfigSwitch(boolean enabled) {
        told.put("carConfigSwitch", enabled);
    }

    @Override
    public boolean setHkLock(boolean locked) {
        told.put("hkLock", locked);
        return locked;
    }

    @Override
    public void setLightOffDelaySet(byte delay) {
        told.put("lightOffDelay", delay);
    }

    /** @return whether the heartbeat was running */
    @Override
    public boolean stopHeartBeat() {
        told.put("heartBeat", false);
        boolean wasOn = heartBeatOn;
        heartBeatOn = false;
        return wasOn;
    }

    @Override
    public void switchToUpdateMode(boolean enabled) {
        told.put("updateMode", enabled);
    }

    @Override
    public boolean writeBackUpInt(int key, int value) {
        return SettingBackup.getInstance().writeInt(SettingBackup.BackupIndex.values()[key], value);
    }
}
