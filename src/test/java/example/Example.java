/*
 * Runs the vehicle, back key and cluster managers end to end under Robolectric. Service objects
 * are registered in the shadow ServiceManager under the names vehicle, backkey and cluster. The
 * managers are built over binders fetched by those names, so each service must be registered
 * before its manager is built. Speed reports and key presses are delivered on the main looper,
 * which is why ShadowLooper.idleMainLooper runs before any result is read. The steps print what
 * they see instead of asserting.
 */
package example;

import android.app.Application;
import android.cluster.BaseStateManager;
import android.cluster.ClusterManager;
import android.cluster.ClusterServiceStandIn;
import android.cluster.IClusterManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.ServiceManager;
import android.vehicle.BackKeyListener;
import android.vehicle.BackKeyServiceStandIn;
import android.vehicle.IBackKey;
import android.vehicle.IVehicleManager;
import android.vehicle.KeyBackManager;
import android.vehicle.VehicleManager;
import android.vehicle.VehicleServiceStandIn;
import android.vehicle.listeners.VehicleInfoListener;
import android.vehicle.packets.notifyPackets.vehicleInfo.SpeedInfo;

import gaei.thundersoft.backup.SettingBackup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The platform's part, run in Robolectric: the stand-ins from stubs/ are registered as the
 * system services, the managers are built over them, and a few jobs run end to end.
 * Run it with: mvn -B -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * Prints each command it receives, with the sender read from the bundle under
     * ClusterManager.Key.CLUSTER_SENDER.
     */
    public static class ClusterStateManager extends BaseStateManager {
        public ClusterStateManager(Application context) {
            super(context);
        }

        @Override
        public void onReceiveCommand(int commandId, Bundle bundle) {
            System.out.println("cluster command " + commandId + " from "
                    + bundle.getString(ClusterManager.Key.CLUSTER_SENDER) + " reached " + mSelf);
        }
    }

    /**
     * Receives decoded speed packets; the frame 0x10, 0x0E used below comes out as 202 km/h, as
     * worked out in PacketDecodeTest.
     */
    public static class SpeedListener implements VehicleInfoListener {
        public void onSpeed(SpeedInfo speed) {
            System.out.println("the MCU reports " + speed.getSpeed() + " km/h");
        }
    }

    @Test
    public void run() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        VehicleServiceStandIn mcu = new VehicleServiceStandIn();
        BackKeyServiceStandIn backKey = new BackKeyServiceStandIn();
        // Registration has to come first, because ServiceManager.getService is asked for these
        // names below.
        ShadowServiceManager.addBinderService("vehicle", IVehicleManager.class, mcu);
        ShadowServiceManager.addBinderService("backkey", IBackKey.class, backKey);
        ShadowServiceManager.addBinderService("cluster", IClusterManager.class, new ClusterServiceStandIn());

        VehicleManager vehicle = new VehicleManager(context,
                IVehicleManager.Stub.asInterface(ServiceManager.getService("vehicle")));
        KeyBackManager keys = new KeyBackManager(context,
                IBackKey.Stub.asInterface(ServiceManager.getService("backkey")));

        vehicle.setBrightness(180);
        // Prints the first byte of the first frame the vehicle service received; & 0xFF shows it
        // unsigned.
        System.out.printf("setBrightness(180) sent the MCU 0x%02X%n", mcu.sentFrames.get(0)[0] & 0xFF);

        // The listener is bound to the main looper, so its callback runs only when that looper is
        // idled.
        vehicle.requestVehicleInfoUpdates(null, 0, new SpeedListener(), Looper.getMainLooper());
        mcu.reportFromMcu(SpeedInfo.class, new byte[] {0x10, 0x0E});
        // Drains the queued messages so onSpeed has run before getCarSpeed is read.
        ShadowLooper.idleMainLooper();
        System.out.println("getCarSpeed() = " + vehicle.getCarSpeed());

        keys.registerKeyInfo(new BackKeyListener() {
            public void onKeyDown(int keyCode) {
                System.out.println("key " + keyCode + " down");
            }

            public void onKeyUp(int keyCode) {
                System.out.println("key " + keyCode + " up");
            }
        }, Looper.getMainLooper(), "example");
        // The press reaches the listener only after the main looper is idled on the next line.
        backKey.pressKey(4);
        ShadowLooper.idleMainLooper();

        // Writes the platform value to backup so that getPlatformBackup can read it back on the
        // next line.
        vehicle.writeBackUpInt(SettingBackup.BackupIndex.VEHICLE_PLATFORM, VehicleManager.VEHICLE_PLATFORM_A10);
        System.out.println("getPlatformBackup() = " + vehicle.getPlatformBackup()
                + ", ClusterManager.isCluster() = " + ClusterManager.isCluster());

        new ClusterStateManager(context);
        // The ClusterStateManager is built first, so it already exists when command 7 is sent
        // through a ClusterManager whose second argument is null.
        new ClusterManager(context, null).sendCommand(7, 1);
    }
}
