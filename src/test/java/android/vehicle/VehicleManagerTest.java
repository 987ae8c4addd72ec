/*
 * Covers VehicleManager's outgoing commands, incoming updates and cached values, all against a
 * service object built for each test. Outgoing calls are checked through what the service records:
 * sentPackets holds the packets (sentCodes lists their ForTransact codes), sentFrames holds their
 * encoded bytes, and told holds named values from calls checked without packets. Incoming data
 * enters through reportFromMcu, which turns bytes into a packet of the given class for the
 * registered listeners and the cached getters. Listener callbacks are posted to a looper, so tests
 * idle it before reading heard. A refused call answers false and, as the packet counts show, sends
 * nothing.
 */
package android.vehicle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;
import android.vehicle.anonation.ForPacketStatus;
import android.vehicle.anonation.ForTransact;
import android.vehicle.listeners.VehicleConfigListener;
import android.vehicle.listeners.VehicleDiagListener;
import android.vehicle.listeners.VehicleInfoListener;
import android.vehicle.listeners.VehicleListenerBase;
import android.vehicle.listeners.VehiclePhoneListener;
import android.vehicle.listeners.wrapper.PowerListenerForPMService;
import android.vehicle.packets.configTransPackets.LightSettingTrans;
import android.vehicle.packets.configTransPackets.SeatSettingTrans;
import android.vehicle.packets.controlTransPackets.CruiseVrControl;
import android.vehicle.packets.controlTransPackets.HvacCleanVkControl;
import android.vehicle.packets.controlTransPackets.HvacInfoVkControl;
import android.vehicle.packets.controlTransPackets.HvacInfoVrControl;
import android.vehicle.packets.controlTransPackets.PepsInfoVrControl;
import android.vehicle.packets.notifyPackets.diag.DiagReadDidReq;
import android.vehicle.packets.notifyPackets.energyFlow.EnergyRecycleLevelRes;
import android.vehicle.packets.notifyPackets.phone.PhoneStatusNotify;
import android.vehicle.packets.notifyPackets.svm.SvmShowReq;
import android.vehicle.packets.notifyPackets.tboxinfo.McuSoftwareInfo;
import android.vehicle.packets.notifyPackets.tboxinfo.ParkingLamp;
import android.vehicle.packets.notifyPackets.tboxinfo.VinInfo;
import android.vehicle.packets.notifyPackets.vehicleConfig.ConfigHvacStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.Brightness;
import android.vehicle.packets.notifyPackets.vehicleInfo.Contrast;
import android.vehicle.packets.notifyPackets.vehicleInfo.FcpStatus;
import android.vehicle.packets.notifyPackets.vehicleInfo.FuelInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.OdoInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.PowerInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;
import android.vehicle.packets.notifyPackets.vehicleInfo.VoltageInfo;
import android.vehicle.packets.notifyPackets.vehiclePower.LcdStatusRsp;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOff;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuPowerOffDelay;
import android.vehicle.packets.notifyPackets.vehiclePower.MpuScreenProtectReq;
import android.vehicle.packets.notifyPackets.vehiclePower.ScreenChangeReq;
import android.vehicle.packets.sendPackets.bookingCharge.SendSetBookingCharge;
import android.vehicle.packets.sendPackets.dias.SendDiagRes;
import android.vehicle.packets.sendPackets.set.CarSettingSync;
import android.vehicle.status.PacketStatusListener;

import gaei.thundersoft.backup.SettingBackup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** VehicleManager's jobs, each through a manager built over the "vehicle" service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VehicleManagerTest {
    private final VehicleServiceStandIn service = new VehicleServiceStandIn();
    /**
     * Built directly over the service object, so calls reach it without parcelling;
     * packetsCrossTheBinder builds a second manager over a Proxy for that.
     */
    private final VehicleManager manager = new VehicleManager(RuntimeEnvironment.getApplication(), service);
    /**
     * The inner listener classes append what they hear to this shared list, and tests compare its
     * full order.
     */
    private final List<Object> heard = new ArrayList<>();

    /**
     * Each int is cast to its low byte, so unsigned notation works: 200 becomes -56 and 0xFF
     * becomes -1.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    /**
     * Throws IndexOutOfBoundsException if nothing has been sent yet.
     */
    private byte[] lastFrame() {
        return service.sentFrames.get(service.sentFrames.size() - 1);
    }

    /**
     * Maps each sent packet to its ForTransact code in send order; every sent packet's class must
     * carry ForTransact, since getAnnotation returns null otherwise.
     */
    private List<Integer> sentCodes() {
        List<Integer> codes = new ArrayList<>();
        for (Packet packet : service.sentPackets) {
            codes.add(packet.getClass().getAnnotation(ForTransact.class).value());
        }
        return codes;
    }

    /**
     * Runs the messages queued on the main looper; callbacks posted there do not appear in heard
     * until this has run.
     */
    private static void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void displayValuesOutOfRangeAreNotSent() {
        assertTrue(manager.setBrightness(200));
        assertArrayEquals(bytes(200), lastFrame());
        assertTrue(manager.setContrast(10));
        assertArrayEquals(bytes(10), lastFrame());
        assertTrue(manager.setVirtualBlBrightness(101));
        assertArrayEquals(bytes(101), lastFrame());
        // 256 does not fit in a byte and is refused. setVirtualBlBrightness refuses 50 though it
        // accepted 101, and the count of 3 shows that refused calls send no packet.
        assertFalse(manager.setBrightness(256));
        assertFalse(manager.setVirtualBlBrightness(50));
        assertEquals(3, service.sentPackets.size());
    }

    @Test
    public void powerAndScreen() {
        assertTrue(manager.setLcdPwrOn(true));
        assertTrue(manager.setTPOn(false));
        assertTrue(manager.setVirtualBlOn(true));
        assertTrue(manager.setPowerIo(true));
        assertTrue(manager.resPowerMode((byte) 0x0A));
        // 0x04 is refused where 0x0A was accepted, and it adds no code to the list below.
        assertFalse(manager.resPowerMode((byte) 0x04));
        assertTrue(manager.resScreenChange(true));
        assertTrue(manager.reqMpuPwrOffDelay(true));
        assertTrue(manager.resScreenProtectChange(false));
        assertTrue(manager.sendChangeScreen10xOn(true));
        assertTrue(manager.sendChangeGpuLcd(false));
        assertTrue(manager.reqLcdStatusAync());
        assertTrue(manager.sendMpuHeartBeat());
        assertTrue(manager.sendMpuPwrOff());
        assertTrue(manager.sendMpuPwrOn());
        // This call returns nothing but still sends: its code is the last of the 15, and its frame
        // is the single byte 1.
        manager.setPowerKeyPress(true);
        assertEquals(Arrays.asList(10113, 10111, 10112, 10104, 10107, 10105, 10109, 10108, 10110, 10106,
                10114, 10103, 10102, 10101, 10602), sentCodes());
        assertArrayEquals(bytes(1), lastFrame());
    }

    @Test
    public void phone() {
        assertTrue(manager.reqDail(1));
        assertTrue(manager.hangUpPhone(0));
        assertTrue(manager.interruptPhone(2));
        assertTrue(manager.resPhoneShowSoundReq(1, true));
        assertArrayEquals(bytes(1, 1), lastFrame());
        // reqDail refuses 3, so only the four accepted calls appear, in call order.
        assertFalse(manager.reqDail(3));
        assertEquals(Arrays.asList(10501, 10503, 10504, 10502), sentCodes());
    }

    @Test
    public void surroundView() {
        assertTrue(manager.sendSvmTouchPos(300, 200));
        // Coordinates are written high byte first: 300 is 0x012C and 200 is 0x00C8, after a
        // leading 2 that is not one of the call's arguments.
        assertArrayEquals(bytes(2, 0x01, 0x2C, 0x00, 0xC8), lastFrame());
        assertTrue(manager.sendSvmTouchPosNew(3, 1279, 719));
        // Here the first argument leads the frame, followed by 1279 as 0x04FF and 719 as 0x02CF.
        // An x of 1280 is refused and, as the count of 3 shows, not sent.
        assertArrayEquals(bytes(3, 0x04, 0xFF, 0x02, 0xCF), lastFrame());
        assertFalse(manager.sendSvmTouchPosNew(1, 1280, 0));
        assertTrue(manager.sendReqSvmQuit(true));
        assertArrayEquals(bytes(1), lastFrame());
        assertEquals(3, service.sentPackets.size());
    }

    @Test
    public void electricDrive() throws Exception {
        // with no booking-charge notify cached, an off request goes first
        assertTrue(manager.sendBookingChargeShow(true));
        assertEquals(Arrays.asList(11102, 11102), sentCodes());
        assertArrayEquals(bytes(0), service.sentFrames.get(0));
        assertArrayEquals(bytes(1), lastFrame());
        SendSetBookingCharge charge = new SendSetBookingCharge();
        charge.setQuickCharge();
        assertTrue(manager.sendSetBookingCharge(charge));
        // setQuickCharge leaves all ten payload bytes at zero.
        assertArrayEquals(new byte[10], lastFrame());
        SendSetBookingCharge cancel = new SendSetBookingCharge();
        cancel.setCharge(false);
        assertTrue(manager.sendSetBookingCharge(cancel));
        assertEquals(0, lastFrame()[0]);
        assertFalse(manager.sendSetBookingCharge(null));
        assertTrue(manager.sendSetOnePedal(false));
        assertArrayEquals(bytes(2), lastFrame());
        assertTrue(manager.sendSetEnergyFlow(EnergyRecycleLevelRes.RecycleLevel.LEVEL1));
        assertArrayEquals(bytes(2), lastFrame());
        assertFalse(manager.sendSetEnergyFlow(null));
        // Six packets in all: the two from the show request plus four accepted sets; the null
        // arguments sent nothing.
        assertEquals(6, service.sentPackets.size());
    }

    @Test
    public void vehicleSettings() throws Exception {
        LightSettingTrans light = new LightSettingTrans();
        // A LightSettingTrans with nothing set is refused. After setDRL, the frame is the item's
        // CmdType followed by 1.
        assertFalse(manager.setLightConfigImpl(light));
        light.setDRL(true);
        assertTrue(manager.setLightConfigImpl(light));
        assertArrayEquals(bytes(LightSettingTrans.CmdType.DRL, 1), lastFrame());
        SeatSettingTrans seat = new SeatSettingTrans();
        seat.setYinBing(false);
        assertTrue(manager.setSeatConfigImpl(seat));
        assertArrayEquals(bytes(SeatSettingTrans.CmdType.YINBING, 0), lastFrame());
        assertTrue(manager.setResetConfigImpl());
        CarSettingSync sync = new CarSettingSync();
        sync.setActBreakAss(true);
        assertTrue(manager.setCarSetSync(sync));
        // The CarSettingSync frame begins with two 0xFF bytes, followed by the changed item's id
        // and its value.
        assertArrayEquals(bytes(0xFF, 0xFF, CarSettingSync.ACT_BREAK_ASS, 1), lastFrame());
        assertEquals(Arrays.asList(5005, 5002, 5009, 0x27e2), sentCodes());

        // off then on while no config is cached, on alone once one is
        manager.setCarConfigSwitch(true);
        assertEquals(Arrays.asList(10209, 10209), sentCodes().subList(4, 6));
        // Reporting a ConfigHvacStatus fills the cache, so the next switch sends a single 10209.
        service.reportFromMcu(ConfigHvacStatus.class, bytes(0, 1));
        manager.setCarConfigSwitch(true);
        // setCarInfoSwitch(true) still sends 10601 twice, so the ConfigHvacStatus report does not
        // count for it.
        manager.setCarInfoSwitch(true);
        assertEquals(Arrays.asList(10209, 10601, 10601), sentCodes().subList(6, 9));
        manager.setAutoLockSet(true);
        manager.setLightOffDelaySet((byte) 2);
        // These two setters are checked through the service's told map rather than through sent
        // packets.
        assertEquals(true, service.told.get("autoLock"));
        assertEquals((byte) 2, service.told.get("lightOffDelay"));
    }

    @Test
    public void voiceAndVirtualKeyControls() throws Exception {
        HvacInfoVrControl hvac = new HvacInfoVrControl();
        hvac.setTempSet(22.5f);
        assertTrue(manager.setHvacVrInfoControl(hvac));
        PepsInfoVrControl peps = new PepsInfoVrControl();
        peps.setStart(true);
        assertTrue(manager.setPepsVrInfoControl(peps));
        // Only the item that was set differs from 0xFF: setStart fills the first of
        // PepsInfoVrControl's three bytes, and setPowerOn in the binder test fills the third.
        assertArrayEquals(bytes(1, -1, -1), lastFrame());
        HvacCleanVkControl clean = new HvacCleanVkControl();
        clean.openPm25(true);
        assertTrue(manager.setHvacCleanVkInfoControl(clean));
        assertArrayEquals(bytes(1), lastFrame());
        HvacInfoVkControl rearFan = new HvacInfoVkControl();
        rearFan.setRearWndSpd((byte) 3);
        assertTrue(manager.setHvacVkInfoControl(rearFan));
        assertEquals(5, ((HvacInfoVkControl) service.sentPackets.get(3)).mType); // the rear zone's type
        assertEquals(Arrays.asList(1012, 1013, 1021, 1011), sentCodes());
        // a command alone sets no temperature or speed, so the checks on them answer false
        HvacInfoVrControl command = new HvacInfoVrControl();
        command.setSpdMaxCmd();
        assertFalse(command.isMaxTemp() || command.isMaxSpd());

        // the answer compares the control with the MCU's last reply of its class
        CruiseVrControl cruise = new CruiseVrControl();
        cruise.setCruiseOn(true);
        // The answer is a String, and it is "null" before any CruiseVrControl has been reported.
        assertEquals("null", manager.checkCruiseControlStatusSync(cruise, true));
        service.reportFromMcu(CruiseVrControl.class, bytes(1, -1, -1, -1, 0));
        // Once a reply has been reported, the same control answers "true", and after it is
        // switched off it answers "false".
        assertEquals("true", manager.checkAndSendVrControl(cruise));
        cruise.setCruiseOn(false);
        assertEquals("false", manager.checkCruiseControlStatusSync(cruise, true));
    }

    @Test
    public void tboxAndVersionInfo() throws Exception {
        manager.asyncReqVnInfo();
        manager.asyncReqGpsSync();
        manager.asyncReqProductSync();
        manager.asyncReqSnInfo();
        manager.asyncReqSimInfo();
        manager.asyncReqDidInfo();
        manager.upgradeTboxReq();
        assertTrue(manager.setGpsInfo(1, 2));
        assertArrayEquals(bytes(1, 2), lastFrame());
        assertFalse(manager.setGpsInfo(0, 2));
        manager.sendResetGps();
        assertTrue(manager.sendReqTimeSync());
        // One code per call, in call order. The refused setGpsInfo(0, 2) adds none, while
        // sendResetGps sends one even though it returns nothing.
        assertEquals(Arrays.asList(10305, 10307, 10308, 10304, 10303, 10309, 11311, 10311, 10310, 10306), sentCodes());

        // the getters answer the cache, or ask the MCU
        service.sentPackets.clear();
        assertNull(manager.getVinInfo());
        assertNull(manager.getSnInfo());
        assertNull(manager.getSimInfo());
        assertNull(manager.getMcuSoftwareInfo());
        assertNull(manager.getGpuSoftwareInfo());
        // Each getter with nothing cached answers null and sends one request; getVinInfo sends the
        // same code as asyncReqVnInfo.
        assertEquals(Arrays.asList(10305, 10304, 10303, 10301, 10302), sentCodes());
        byte[] vin = new byte[52];
        // A 17-character VIN is padded with zeros to 52 bytes, and getVin returns it without the
        // padding.
        System.arraycopy("LGBH52E05KY000001".getBytes(), 0, vin, 0, 17);
        service.reportFromMcu(VinInfo.class, vin);
        service.reportFromMcu(McuSoftwareInfo.class, "MCU_V1.2.3".getBytes());
        assertEquals("LGBH52E05KY000001", manager.getVinInfo().getVin());
        assertEquals("MCU_V1.2.3", manager.getMcuSoftwareInfo().getMcuSoftwareInfo());
        // Still five packets: once values are reported, the getters answer from the cache without
        // asking again.
        assertEquals(5, service.sentPackets.size());
    }

    @Test
    public void diagnosticsReply() {
        assertTrue(manager.sendDiagResImpl(2, (byte) 0x62, bytes(0xF1, 0x90)));
        SendDiagRes res = (SendDiagRes) service.sentPackets.get(0);
        assertEquals(2, res.m_sLen);
        assertArrayEquals(bytes(0xF1, 0x90), res.m_data);
        // A length of 3 with two data bytes is refused, so only the first reply was sent.
        assertFalse(manager.sendDiagResImpl(3, (byte) 0x62, bytes(0xF1, 0x90)));
        assertEquals(1, service.sentPackets.size());
    }

    @Test
    public void mcuUpgrade() {
        manager.switchToUpdateMode(true);
        // switchToUpdateMode, stopHeartBeat and setHkLock are checked through told, while the
        // upgrade steps are checked as packets.
        assertEquals(true, service.told.get("updateMode"));
        // Each upgrade step is accepted and sent once, in order, and the status reply's frame is
        // its single argument, 5.
        assertTrue(manager.sendMcuUpgradeStartReq(0x01020304, 2, 3, 4, 5, 6, 7));
        assertTrue(manager.sendMcuUpgradeDownloadReq(1, 2, 3, 4, bytes(9, 9, 9)));
        assertTrue(manager.sendMcuUpgradeStopReq(1));
        assertTrue(manager.sendMcuUpgradeMcuStatusRsp(5));
        assertArrayEquals(bytes(5), lastFrame());
        assertEquals(Arrays.asList(11301, 11302, 11303, 11304), sentCodes());
        manager.stopHeartBeat();
        manager.setHkLock(true);
        assertEquals(false, service.told.get("heartBeat"));
        assertEquals(true, service.told.get("hkLock"));
    }

    /**
     * Records the speed and the looper the callback ran on, so the test can check the delivery
     * thread.
     */
    public class InfoListener implements VehicleInfoListener {
        public void onSpeed(SpeedInfo speed) {
            heard.add(speed.getSpeed());
            heard.add(Looper.myLooper());
        }
    }

    @Test
    public void vehicleUpdatesReachTheListenerOnItsLooper() throws Exception {
        HandlerThread thread = new HandlerThread("listener");
        thread.start();
        InfoListener listener = new InfoListener();
        // The listener is bound to the background thread's looper, so that looper, not the main
        // one, must be idled.
        manager.requestVehicleInfoUpdates(null, 0, listener, thread.getLooper());
        service.reportFromMcu(SpeedInfo.class, bytes(0x10, 0x0E));
        shadowOf(thread.getLooper()).idle();
        // The test expects 202 from these speed bytes, delivered on the listener's looper.
        assertEquals(Arrays.asList(202, thread.getLooper()), heard);

        manager.removeVehicleInfoUpdates(listener);
        service.reportFromMcu(SpeedInfo.class, bytes(0x10, 0x0E));
        shadowOf(thread.getLooper()).idle();
        // After removal, the same report adds nothing, so heard keeps its two entries.
        assertEquals(2, heard.size());
        thread.quit();
    }

    public class ConfigListener implements VehicleConfigListener {
        public void onHvac(ConfigHvacStatus status) {
            heard.add(status.isAnionModeOn());
        }
    }

    public class PhoneListener implements VehiclePhoneListener {
        public void onPhone(PhoneStatusNotify status) {
            heard.add(status.getPhoneStatus());
        }
    }

    public class DiagListener implements VehicleDiagListener {
        public void onReadDid(DiagReadDidReq req) {
            heard.add(req.getLength());
        }
    }

    @Test
    public void configPhoneDiagAndDefinedUpdates() throws Exception {
        // All three listeners use the main looper, so a single idleMain delivers the three
        // reports.
        manager.requestVehicleConfigUpdates(null, 0, new ConfigListener(), Looper.getMainLooper());
        manager.requestVehiclePhoneUpdates(null, 0, new PhoneListener(), Looper.getMainLooper());
        manager.requestVehicleDiagUpdates(null, 0, new DiagListener(), Looper.getMainLooper());
        service.reportFromMcu(ConfigHvacStatus.class, bytes(0x10, 1));
        service.reportFromMcu(PhoneStatusNotify.class, bytes(0, 2));
        service.reportFromMcu(DiagReadDidReq.class, bytes(1, 0, 7));
        idleMain();
        // Each listener hears only its own packet type, and the values are what the test expects
        // these frames to decode to.
        assertEquals(Arrays.asList(true, PhoneStatusNotify.PHONE_STATUS.HungUp, 1), heard);
    }

    /**
     * One listener handles several packet types, so the order in which queued updates come out can
     * be checked.
     */
    public class OrderListener implements VehicleListenerBase {
        public void onVoltage(VoltageInfo info) {
            heard.add(info.getVoltage());
        }

        public void onPhone(PhoneStatusNotify status) {
            heard.add(status.getPhoneStatus());
        }

        public void onSvm(SvmShowReq req) {
            heard.add("svm");
        }
    }

    @Test
    public void queuedUpdatesCoalesceAndSvmGoesFirst() throws Exception {
        OrderListener listener = new OrderListener();
        manager.requestVehicleDefinedUpdates(null, 0, listener, Looper.getMainLooper());
        // a second registration reuses the transport the service already has
        manager.requestVehicleDefinedUpdates(null, 0, listener, Looper.getMainLooper());
        assertEquals(1, service.transports.size());
        service.reportFromMcu(VoltageInfo.class, bytes(120, 0));
        service.reportFromMcu(PhoneStatusNotify.class, bytes(0, 0));
        service.reportFromMcu(VoltageInfo.class, bytes(125, 0));
        service.reportFromMcu(PhoneStatusNotify.class, bytes(0, 1));
        service.reportFromMcu(SvmShowReq.class, bytes(1));
        idleMain();
        // Of the five reports, four arrive. The SvmShowReq, reported last, comes first. The
        // voltage 120 frame is replaced by the later 125, which is delivered as 12.5 after the
        // first phone status. Both phone statuses arrive, in order.
        assertEquals(Arrays.asList("svm", PhoneStatusNotify.PHONE_STATUS.Calling, 12.5f,
                PhoneStatusNotify.PHONE_STATUS.Talking), heard);
    }

    @Test
    public void powerListenerForThePowerManager() throws Exception {
        manager.requestVehiclePowerModeWrapperUpdates(null, 0, new PowerListenerForPMService() {
            public void onPowerOff() { heard.add("off"); }
            public void onReqLcdChange(boolean isScreenOn) { heard.add("lcd " + isScreenOn); }
            public void onResPwrOffDelay(boolean isOn) { heard.add("delay " + isOn); }
            public void onReqScreenProtectChange(boolean isOn) { heard.add("protect " + isOn); }
            public void onResLcdStatus(boolean isOn) { heard.add("status " + isOn); }
            public void onPowerKeyPress() { heard.add("key"); }
        }, Looper.getMainLooper());
        // MpuPowerOff carries no payload, and each of these five reports adds one entry.
        service.reportFromMcu(MpuPowerOff.class, new byte[0]);
        service.reportFromMcu(ScreenChangeReq.class, bytes(1));
        service.reportFromMcu(MpuPowerOffDelay.class, bytes(0));
        service.reportFromMcu(MpuScreenProtectReq.class, bytes(1));
        service.reportFromMcu(LcdStatusRsp.class, bytes(0));
        idleMain();
        // the power key fires on its release only
        service.reportFromMcu(FcpStatus.class, bytes(0x10, 0, 0, 0, 0));
        idleMain();
        service.reportFromMcu(FcpStatus.class, bytes(0x10, 0, 0, 0, 0));
        idleMain();
        // Two press frames in a row still add nothing, so a held key is not counted.
        assertEquals(5, heard.size());
        service.reportFromMcu(FcpStatus.class, bytes(0, 0, 0, 0, 0));
        idleMain();
        // The release frame adds a single "key" after the five power entries.
        assertEquals(Arrays.asList("off", "lcd true", "delay false", "protect true", "status false", "key"), heard);
    }

    @Test
    public void cachedState() throws Exception {
        // No listener is registered here; the getters answer from what the service cached from
        // these reports.
        service.reportFromMcu(SpeedInfo.class, bytes(0x10, 0x0E));
        // torque 10*39.2, 3000 rpm, water 90, gear D, torque norm 20
        service.reportFromMcu(PowerInfo.class, bytes(10, 0xB8, 0x0B, 130, 0, 0, 12, 0, 2));
        // level 45%, 300 km, tank 52 l
        service.reportFromMcu(FuelInfo.class, bytes(90, 0x2C, 0x01, 0, 0, 0, 52));
        // Read little-endian, 0x0F423F is 999999, the expected total mileage.
        service.reportFromMcu(OdoInfo.class, bytes(0x3F, 0x42, 0x0F, 0, 0, 0, 0));
        service.reportFromMcu(VoltageInfo.class, bytes(124, 0x80));
        service.reportFromMcu(ParkingLamp.class, bytes(1, 0));
        assertEquals(202, manager.getCarSpeed());
        assertEquals(3000, manager.getEngineSpeed());
        assertEquals(90, manager.getEngineTemp());
        assertEquals(PowerInfo.GEAR.D.ordinal(), manager.getGear());
        assertEquals((int) (3.92f * 20), manager.getTorque());
        assertEquals(300, manager.getAvailMillage());
        assertEquals(23, manager.getFuel());
        assertEquals(999999, manager.getTotalMillage());
        assertEquals(12.4f, manager.getVol(), 0.001f);
        // isDayNightMode_Day returns a Boolean: false after these reports, and null with nothing
        // cached.
        assertFalse(manager.isDayNightMode_Day());
        assertTrue(manager.getDefinedPacketCache(ParkingLamp.class).isParkingLampOn());
    }

    @Test
    public void nothingCachedAnswersMinusOneOrNull() {
        // With no reports, numeric getters answer -1 or -1.0f and object getters answer null.
        assertEquals(-1, manager.getCarSpeed());
        assertEquals(-1, manager.getGear());
        assertEquals(-1, manager.getFuel());
        assertEquals(-1.0f, manager.getVol(), 0f);
        assertNull(manager.isDayNightMode_Day());
        assertNull(manager.getDoorStatus());
    }

    @Test
    public void brightnessAndContrastAreAskedForUntilReported() throws Exception {
        // An uncached brightness or contrast answers -1 and sends a request whose frame is the
        // byte 1.
        assertEquals(-1, manager.getBrightness());
        assertEquals(-1, manager.getContrast());
        assertEquals(Arrays.asList(10002, 10004), sentCodes());
        assertArrayEquals(bytes(1), lastFrame());
        service.reportFromMcu(Brightness.class, bytes(7));
        service.reportFromMcu(Contrast.class, bytes(9));
        assertEquals(7, manager.getBrightness());
        assertEquals(9, manager.getContrast());
        // Still two packets: once the values are reported, they come from the cache.
        assertEquals(2, service.sentPackets.size());
    }

    @Test
    public void backupValues() {
        // writeBackUpInt answers whether the value was stored, the getters read the same index
        // back, and a null index answers false.
        assertTrue(manager.writeBackUpInt(SettingBackup.BackupIndex.VEHICLE_PLATFORM, VehicleManager.VEHICLE_PLATFORM_A35));
        assertTrue(manager.writeBackUpInt(SettingBackup.BackupIndex.VEHICLE_TYPE, VehicleManager.VEHICLE_TYPE_PHEV));
        assertEquals(VehicleManager.VEHICLE_PLATFORM_A35, manager.getPlatformBackup());
        assertEquals(VehicleManager.VEHICLE_TYPE_PHEV, manager.getVehicleTypeBackup());
        assertFalse(manager.writeBackUpInt(null, 1));
    }

    @Test
    public void instrumentClusterInfo() {
        // Packets sent by this static helper land in this test's service.
        assertTrue(VehicleManager.m_SendIcmInfoFunc.sendIcmAcuTime(1, 12));
        assertTrue(VehicleManager.m_SendIcmInfoFunc.sendIcmAcuTime(2, 30));
        // The second call keeps the 12 from the first, so one frame carries both fields; 24 for
        // field 1 is then refused.
        assertArrayEquals(bytes(0, 12, 30, 0, 0), lastFrame());
        assertFalse(VehicleManager.m_SendIcmInfoFunc.sendIcmAcuTime(1, 24));
        assertTrue(VehicleManager.m_SendIcmInfoFunc.sendIcmAcuTextInfo(0, "AB"));
        // The text starts at byte 2, and byte 4, past "AB", holds 0xFF.
        assertEquals('A', lastFrame()[2]);
        assertEquals(-1, lastFrame()[4]);
        assertTrue(VehicleManager.m_SendIcmInfoFunc.sendIcmAcuMediaTimeTogether(0, 0, 0, 1, 2, 3, 4));
        // Two time codes for the two accepted time calls; the refused call adds none.
        assertEquals(Arrays.asList(11251, 11251, 11253, 11254), sentCodes());
    }

    @Test
    public void smallDisplayInfo() {
        assertTrue(VehicleManager.m_SendPettyTrumpchiInfoFunc.sendMediaConnectState(1, 2));
        // Only the second argument appears, at index 1, with the other bytes zero; a first
        // argument of 4 is refused.
        assertArrayEquals(bytes(0, 2, 0, 0, 0), lastFrame());
        assertFalse(VehicleManager.m_SendPettyTrumpchiInfoFunc.sendMediaConnectState(4, 2));
        assertEquals(Arrays.asList(11201), sentCodes());
    }

    @Test
    public void replyTransportHandsResultsToTheListener() throws Exception {
        PacketStatusListener listener = new PacketStatusListener() {
            public int getPacketCode() { return 10001; }
            public void onSucceed(Packet packet) { heard.add(packet); }
            public void onFail(int errorCode) { heard.add(errorCode); }
            public void onTimeout() { heard.add("timeout"); }
        };
        // The transport is a non-static inner class, so it is built through manager.new.
        VehicleManager.ListenerPacketResTransport transport =
                manager.new ListenerPacketResTransport(listener, Looper.getMainLooper());
        // Calls pass through a Parcel to the transport, which forwards them to the listener on the
        // main looper.
        IPacketResListenerTransport remote = new IPacketResListenerTransport.Stub.Proxy(transport);
        assertEquals(10001, remote.getPacketCode());
        Brightness brightness = (Brightness) new Brightness().decode(bytes(9));
        manager.getDefinedPacketCache(Brightness.class);
        remote.onSucceed(brightness);
        remote.onError(3);
        remote.onTimeout();
        // Success, error and timeout reach the listener only after the main looper is idled.
        idleMain();
        assertEquals(9, ((Brightness) heard.get(0)).getBrightness());
        assertEquals(Arrays.asList(3, "timeout"), heard.subList(1, 3));
        // Without a listener, the transport reports -10 as its packet code.
        assertEquals(-10, manager.new ListenerPacketResTransport(null, Looper.getMainLooper()).getPacketCode());
    }

    // Robolectric adds private copies of the methods of android.* classes it instruments; the
    // platform's classes have none.
    @DoNotInstrument
    public static class ConfigTask extends ConfigTaskListenerWrapper {
        /**
         * ConfigTask keeps its own record, separate from the test's heard list.
         */
        final List<Object> heard = new ArrayList<>();

        public void onPacket(LightSettingTrans light) { heard.add(light.getCmdType()); }

        /**
         * The proxy picks handlers by ForPacketStatus: callMethodTimeout reaches status 2 and
         * callMethodFail reaches status 1.
         */
        @ForPacketStatus(status = 2)
        public void timeout() { heard.add("timeout"); }

        @ForPacketStatus(status = 1)
        public void fail(int error) { heard.add(error); }
    }

    @Test
    public void reflectiveListenerProxy() {
        ConfigTask task = new ConfigTask();
        VehicleListenerProxy<ConfigTask> proxy = new VehicleListenerProxy<>(task);
        LightSettingTrans light = new LightSettingTrans();
        light.setDRL(true);
        // task.heard is read without idling any looper, so the proxy calls its handlers directly.
        proxy.callMethodPacket(light);
        // ConfigTask has no method that takes a SeatSettingTrans, so this call adds nothing.
        proxy.callMethodPacket(new SeatSettingTrans());
        proxy.callMethodFail(4);
        proxy.callMethodTimeout();
        assertEquals(Arrays.asList(LightSettingTrans.CmdType.DRL, 4, "timeout"), task.heard);
    }

    @Test
    public void packetsCrossTheBinderBothWays() throws Exception {
        // Every call this manager makes goes through a Parcel to the same service.
        VehicleManager remote = new VehicleManager(RuntimeEnvironment.getApplication(),
                new IVehicleManager.Stub.Proxy(service));
        assertTrue(remote.setBrightness(200));
        assertArrayEquals(bytes(200), lastFrame());
        PepsInfoVrControl peps = new PepsInfoVrControl();
        peps.setPowerOn(true);
        assertTrue(remote.setPepsVrInfoControl(peps));
        // The service holds a copy rebuilt from the Parcel, not the caller's object.
        assertNotSame(peps, service.sentPackets.get(1));
        assertArrayEquals(bytes(-1, -1, 1), lastFrame());

        InfoListener listener = new InfoListener();
        remote.requestVehicleInfoUpdates(null, 0, listener, Looper.getMainLooper());
        service.reportFromMcu(SpeedInfo.class, bytes(0x10, 0x0E));
        idleMain();
        assertEquals(202, heard.get(0));
        // getCarSpeed also works through the binder and answers the reported speed.
        assertEquals(202, remote.getCarSpeed());

        CruiseVrControl reply = new CruiseVrControl();
        reply.decode(bytes(1, -1, -1, -1, 0));
        // A reply reported through a second Proxy lands in the same service, so the remote check
        // below compares against it.
        new IVehicleManager.Stub.Proxy(service).reportVehicleInfo(reply);
        CruiseVrControl cruise = new CruiseVrControl();
        cruise.setCruiseOn(true);
        assertEquals("true", remote.checkCruiseControlStatusSync(cruise, false));
        // With false as the second argument, the service is also told radaModeOn false.
        assertEquals(false, service.told.get("radaModeOn"));
        assertTrue(remote.writeBackUpInt(SettingBackup.BackupIndex.VEHICLE_PLATFORM, 6));
        assertEquals(6, remote.getPlatformBackup());
        // The static helpers still send successfully alongside the proxied manager.
        assertTrue(VehicleManager.m_SendIcmInfoFunc.sendIcmAcuTime(1, 8));
        assertTrue(VehicleManager.m_SendPettyTrumpchiInfoFunc.sendBTCallInfo(0, 1));
    }
}
