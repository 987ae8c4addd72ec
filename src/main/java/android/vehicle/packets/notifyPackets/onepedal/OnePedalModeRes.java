package android.vehicle.packets.notifyPackets.onepedal;

import android.vehicle.anonation.ForTransact;

/**
 * OnePedalModeStatus:
 * 表示OnePedal设置的回应
 */
@ForTransact(105)
public class OnePedalModeRes extends OnePedalModeBase{

}
