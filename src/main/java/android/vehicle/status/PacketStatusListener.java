/*
 * Callbacks for the outcome of one packet code: a reply packet, an error code, or a timeout.
 */
package android.vehicle.status;

import android.vehicle.Packet;

/**
 * 数据包发送结果的监听器
 */
public interface PacketStatusListener {

    int getPacketCode();

    void onSucceed(Packet packet);

    void onFail(int errorCode);

    void onTimeout();
}
