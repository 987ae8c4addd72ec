/*
 * Decodes a control reply by reflection. Each byte field of the runtime subclass that is annotated
 * with ForEncodeField takes the data byte at its Order minus one, and then the last byte becomes
 * both error and status. init resets those annotated byte fields to -1 before reuse, and encoding
 * is left to the ordered layout of SendPacket.
 */
package android.vehicle.packets;

import android.util.Log;
import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;

import java.lang.reflect.Field;

/**
 * Control packet whose byte fields are mapped by the Order of their
 * {@link ForEncodeField} annotation to the byte position (Order - 1) in the data.
 * The last byte of the data is taken as both error and status code.
 */

public abstract class ControlTransPacket extends SendPacket {
    public byte m_byteError = 0;//错误码
    public byte m_byteStatus = 0;//状态码

    @Override
    public Packet decode(byte[] datas) {
        if(null == datas){
            return null;
        }

        Class<?> target = this.getClass();

        // Only fields declared on the runtime subclass are scanned, in reflection order. Fields
        // set before an out-of-range Order is found stay changed when null is returned.
        for(Field f : target.getDeclaredFields()){
            f.setAccessible(true);
            ForEncodeField encodeAnno = f.getAnnotation(ForEncodeField.class);
            if(encodeAnno!=null){
                int orderBit = encodeAnno.Order();
                if(orderBit <= 0){
                    Log.e(getClass().getSimpleName(),"decode encode order wrong");
                    continue;
                }
                // For datas {5, 7, 0} with Orders 1 and 2, the fields get 5 and 7, and error and
                // status get 0. An Order of 4 would return null.
                if(orderBit > datas.length){
                    Log.e(getClass().getSimpleName(), "decode input over limit");
                    return null;
                }
                byte fieldDataByte = datas[orderBit-1];
                try {
                    f.setByte(this, fieldDataByte);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        //error状态码
        byte errorByte = datas[datas.length-1];
        this.setError(errorByte);
        //status码
        this.setStatus(errorByte);
        return this;
    }

    public byte getError() {
        return m_byteError;
    }

    public byte getStatus() {
        return m_byteStatus;
    }

    @Override
    public void init() {
        Class<?> target = this.getClass();
        for(Field f : target.getDeclaredFields()){
            ForEncodeField encodeAnno = f.getAnnotation(ForEncodeField.class);
            if(encodeAnno!=null){
                if(!f.getType().equals(byte.class)){
                    continue;
                }
                f.setAccessible(true);
                try {
                    // -1 is the value that VrControlTransPacket.checkPacketHasSameByte skips when
                    // comparing, so reset fields act as wildcards.
                    f.setByte(this, (byte)(-1));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setError(byte m_byteError) {
        this.m_byteError = m_byteError;
    }

    public void setStatus(byte m_byteStatus) {
        this.m_byteStatus = m_byteStatus;
    }
}
