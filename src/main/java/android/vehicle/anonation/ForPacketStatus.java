/*
 * Retained at run time and limited to methods, so the status can be read by reflection from a
 * listener's methods.
 */
package android.vehicle.anonation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a listener method as the handler of a packet status: 1 failure, 2 timeout.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ForPacketStatus {
    int status();
}
