package android.vehicle.packets.notifyPackets.onepedal;

import android.vehicle.anonation.ForTransact;

/**
 * OnePedalModeStatus:
 * 表示OnePedal的状态
 */
@ForTransact(106)
public class OnePedalModeNotify extends OnePedalModeBase{

}
