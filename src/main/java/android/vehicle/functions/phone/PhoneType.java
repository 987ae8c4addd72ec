/*
 * Only wraps the nested TYPE enum of three phone types.
 */
package android.vehicle.functions.phone;

public class PhoneType {
	public enum TYPE {
		Bluetooth,
		CarPlay,
		CarLife
	}
}
