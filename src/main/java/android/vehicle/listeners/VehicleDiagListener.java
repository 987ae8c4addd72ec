/*
 * Empty VehicleListenerBase subtype for Diag listeners; it declares no methods.
 */
package android.vehicle.listeners;

public interface VehicleDiagListener extends VehicleListenerBase {
}
