/*
 * Kept at run time so it can be read from fields by reflection; every send packet here marks its
 * single byte field Order 1.
 */
package android.vehicle.anonation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Places a byte field of a send packet in the encoded data, in ascending Order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ForEncodeField {
    int Order();
}
