/*
 * Empty VehicleListenerBase subtype for Phone listeners; it declares no callbacks.
 */
package android.vehicle.listeners;

public interface VehiclePhoneListener extends VehicleListenerBase {
}
