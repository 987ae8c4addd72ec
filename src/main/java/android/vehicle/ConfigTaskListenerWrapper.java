package android.vehicle;

/**
 * 配置任务监听器：子类用@ForPacketStatus标记失败(1)和超时(2)的处理方法，VehicleListenerProxy据此回调
 */
public abstract class ConfigTaskListenerWrapper {
}
