/*
 * Empty VehicleListenerBase subtype for Config listeners; it declares no methods.
 */
package android.vehicle.listeners;

public interface VehicleConfigListener extends VehicleListenerBase {
}
