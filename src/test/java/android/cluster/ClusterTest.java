/*
 * Exercises ClusterManager and BaseStateManager against ClusterServiceStandIn, registered through
 * ShadowServiceManager as the "cluster" binder service. A manager's sendCommand passes into the
 * service, which forwards each command to its registered IClusterStateListener objects, and
 * Recorder subclasses log what arrives. When the service is absent, ClusterManager falls back to
 * starting the service component by intent, and a state manager's command is dropped until its
 * retried registration succeeds. ClusterManager keeps static flags, so tests set or clear them
 * before relying on them.
 */
package android.cluster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import gaei.thundersoft.backup.SettingBackup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowServiceManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** ClusterManager and BaseStateManager over the "cluster" service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClusterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds the class afresh for every test method, so each test gets a new service, which
     * must be registered under "cluster" before anything can reach it.
     */
    private final ClusterServiceStandIn service = new ClusterServiceStandIn();

    /** Keeps the commands it receives as "id:state". */
    static class Recorder extends BaseStateManager {
        final List<String> got = new ArrayList<>();

        Recorder(Context context) {
            super(context);
        }

        @Override
        public void onReceiveCommand(int commandId, Bundle bundle) {
            // The state comes from Bundle.getInt, so data without CLUSTER_STATE is logged with
            // state 0.
            got.add(commandId + ":" + bundle.getInt(ClusterManager.Key.CLUSTER_STATE));
        }
    }

    /**
     * This class differs from Recorder only in its type. The retry test shows that two such
     * managers in one app each receive the other's commands and never their own.
     */
    static class OtherRecorder extends Recorder {
        OtherRecorder(Context context) {
            super(context);
        }
    }

    /**
     * The sender is set to "other", which no manager here uses, so both recorders in the tests
     * below take the command.
     */
    private static Bundle fromOther(int state) {
        Bundle data = new Bundle();
        data.putString(ClusterManager.Key.CLUSTER_SENDER, "other");
        data.putInt(ClusterManager.Key.CLUSTER_STATE, state);
        return data;
    }

    @Test
    public void sendCommandReachesListenersWithSender() throws RemoteException {
        ShadowServiceManager.addBinderService("cluster", IClusterManager.class, service);
        List<Bundle> got = new ArrayList<>();
        service.registerReceiveCommand(new IClusterStateListener.Stub() {
            @Override
            public void onReceiveCommand(Bundle data) {
                got.add(data);
            }
        });
        ClusterManager.sIsEnable = true;
        new ClusterManager(app, null).sendCommand(ClusterManager.Cmd.ACU_MEDIA_STATE, 2);
        // The manager sets its package name as CLUSTER_SENDER and the command in
        // CLUSTER_COMMADN_ID before the service hands the Bundle on.
        assertEquals(app.getPackageName(), got.get(0).getString(ClusterManager.Key.CLUSTER_SENDER));
        assertEquals(ClusterManager.Cmd.ACU_MEDIA_STATE, got.get(0).getInt(ClusterManager.Key.CLUSTER_COMMADN_ID));
        assertEquals(2, got.get(0).getInt(ClusterManager.Key.CLUSTER_STATE));
    }

    @Test
    public void sendCommandWithoutServiceStartsTheServiceComponent() {
        // With the service unavailable and sIsEnable false, sendCommand starts nothing. Once
        // sIsEnable is true, it falls back to startService, with the command and state carried as
        // extras.
        ShadowServiceManager.setServiceAvailability("cluster", false);
        ClusterManager manager = new ClusterManager(app, null);
        ClusterManager.sIsEnable = false;
        manager.sendCommand(ClusterManager.Cmd.ACU_SYSTEM_READY, 1);
        assertNull(shadowOf(app).getNextStartedService());
        ClusterManager.sIsEnable = true;
        manager.sendCommand(ClusterManager.Cmd.ACU_SYSTEM_READY, 1);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName(ClusterManager.CLUSTER_SERVICE_PKG, ClusterManager.CLUSTER_SERVICE_CLASS),
                intent.getComponent());
        assertEquals(ClusterManager.Cmd.ACU_SYSTEM_READY, intent.getIntExtra(ClusterManager.CLUSTER_EXTRA_CMD, -1));
        Bundle data = intent.getBundleExtra(ClusterManager.CLUSTER_EXTRA_DATA);
        assertEquals(1, data.getInt(ClusterManager.Key.CLUSTER_STATE));
    }

    @Test
    public void platformChecks() {
        for (int platform : new int[] {0, 7}) {
            SettingBackup.getInstance().writeInt(SettingBackup.BackupIndex.VEHICLE_PLATFORM, platform);
            // Both static caches are cleared so that isEnabled() reads VEHICLE_PLATFORM again:
            // platform 0 gives false and 7 gives true.
            ClusterManager.sIsCluster = null;
            ClusterManager.sIsEnable = null;
            assertEquals(platform != 0, ClusterManager.isEnabled());
        }
        ClusterManager.setClusterType(ClusterManager.State.CLUSTER_TYPE_12_3_INCH);
        assertTrue(ClusterManager.isLvds());
        ClusterManager.setClusterType(ClusterManager.State.CLUSTER_TYPE_10_INCH);
        assertFalse(ClusterManager.isLvds());
        ShadowBuild.setType("user");
        assertTrue(ClusterManager.isUserBuild());
    }

    @Test
    public void stateManagerRegistersOnRetryAndSkipsItsOwnCommands() throws RemoteException {
        ShadowServiceManager.setServiceAvailability("cluster", false);
        Recorder early = new Recorder(app);
        early.sendCommand(ClusterManager.Cmd.ACU_SYSTEM_READY, 0); // dropped: nothing to send it to yet
        ShadowServiceManager.addBinderService("cluster", IClusterManager.class, service);
        ShadowServiceManager.setServiceAvailability("cluster", true);
        // Registration for early is retried on the main looper, and idling one second lets it
        // reach the service added above. late, built afterwards, is registered without any further
        // idling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        OtherRecorder late = new OtherRecorder(app);
        service.sendCommand(ClusterManager.Cmd.ICM_DISPLAY, fromOther(5));
        early.sendCommand(ClusterManager.Cmd.ACU_SYSTEM_READY, 1);
        late.sendCommand(ClusterManager.Cmd.ACU_USB_STATE, 2);
        // ICM_DISPLAY arrives as 1002 for both recorders. early gets late's ACU_USB_STATE as 3:2
        // and late gets early's ACU_SYSTEM_READY as 7:1, while the state-0 command sent before
        // registration reached no one.
        assertEquals(List.of("1002:5", "3:2"), early.got);
        assertEquals(List.of("1002:5", "7:1"), late.got);
    }

    @Test
    public void commandsCrossTheBinder() throws RemoteException {
        ShadowServiceManager.setServiceAvailability("cluster", false);
        Recorder direct = new Recorder(app);
        OtherRecorder remote = new OtherRecorder(app);
        // Stub.Proxy sends each call through a Parcel, so the Bundle is marshalled on the way in
        // and again on its way to remote through that listener's own Proxy.
        IClusterManager proxy = new IClusterManager.Stub.Proxy(service);
        proxy.registerReceiveCommand(direct);
        service.registerReceiveCommand(new IClusterStateListener.Stub.Proxy(remote));
        proxy.sendCommand(ClusterManager.Cmd.ICM_THEME, fromOther(ClusterManager.State.THEME_CLASSIC));
        // Each path delivers exactly one "1006:1", which is ICM_THEME's id paired with
        // THEME_CLASSIC's value.
        assertEquals(List.of("1006:1"), direct.got);
        assertEquals(List.of("1006:1"), remote.got);
    }
}
