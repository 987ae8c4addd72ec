package android.vehicle.listeners;

/**
 * 车辆数据监听器基类：实现类中只有一个数据包参数的方法，接收该类数据包的上报
 */
public interface VehicleListenerBase {
}
