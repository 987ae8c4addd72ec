/*
 * Empty VehicleListenerBase subtype for Info listeners; it adds nothing.
 */
package android.vehicle.listeners;

public interface VehicleInfoListener extends VehicleListenerBase {
}
