/*
 * Kept at run time on packet classes. PacketMgr.initPakcet refuses any class without it and
 * registers the rest under value(). value must therefore be unique among registered classes, or a
 * later class replaces the earlier one. The other flags take the defaults declared here.
 */
package android.vehicle.anonation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a packet class with its packet code (see PacketCode) and how the service treats it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ForTransact {
    int value();

    boolean isSendPacket() default false;

    /**
     * A newer packet of the same code may replace one still waiting to be handled.
     */
    boolean isCanMissPacket() default true;

    boolean isTransPacket() default false;

    boolean isLoggable() default true;

    boolean isNeedDither() default false;

    boolean isNeedStrongCache() default false;

    boolean isSendCanMissPacket() default false;

    int policyValidate() default 0;

    int sendDitherTime() default 0;
}
