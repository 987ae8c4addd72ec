/*
 * Base for outgoing packets. encode lays out, in ascending Order, the ForEncodeField byte fields
 * of the runtime class, and decode always returns null. isValidSendPacket, isNeedSyncSend and
 * isGetRightRes give defaults that subclasses override: not valid, no sync send, and any response
 * accepted.
 */
package android.vehicle.packets;

import android.util.Log;
import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.TreeMap;

/**
 * 发送数据包基类，字段均为byte类型，
 * 通过注解类@ForEncodeField的Order定义字段的排序
 */

public abstract class SendPacket extends Packet {
    public boolean m_bIsValidPacket = false;
    public boolean m_bNeedSyncSend = false;

    @Override
    public Packet decode(byte[] datas) {
        //发送数据包无需解码
        return null;
    }

    @Override
    public byte[] encode() {
        Class<?> target = getClass();
        // A TreeMap keyed by Order sorts the output whatever the declaration order and closes
        // gaps. Orders 1, 3 and 2 holding 10, 30 and 20 encode to {10, 20, 30}, and Orders 1 and 5
        // alone give two bytes. When two fields share an Order, only the one scanned last is kept.
        TreeMap<Integer, Byte> totalKeyValS = new TreeMap<Integer, Byte>();
        ForTransact transAnno = target.getAnnotation(ForTransact.class);
        // The class must carry ForTransact even though its value is not written.
        if(transAnno==null){
            Log.e(getClass().getSimpleName(),"encode  transact is null ");
            return null;
        }
        Field[] fields = target.getDeclaredFields();
        for(Field f : fields){
            f.setAccessible(true);
            Object fieldObj = null;
            try {
                fieldObj = f.get(this);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            // A null reference field is skipped here, before the byte-type check below is reached.
            if(fieldObj == null){
                continue;
            }
            ForEncodeField encodeAnno = f.getAnnotation(ForEncodeField.class);
            if(encodeAnno!=null){
                if(!f.getType().equals(byte.class)){
                    Log.e(getClass().getSimpleName(),"encode field isnot byte class");
                    return null;
                }
                byte fieldDataByte = (byte)fieldObj;
                int orderBit = encodeAnno.Order();
                totalKeyValS.put(orderBit, fieldDataByte);
            }
        }
        if(totalKeyValS.size() == 0){
            return null;
        }

        byte[] result = new byte[totalKeyValS.size()];
        int index = 0;
        for(Map.Entry<Integer, Byte> item : totalKeyValS.entrySet()){
            result[index++] = item.getValue();
        }
        return result;
    }

    public boolean isGetRightRes(Packet res) {
        return true;
    }

    public boolean isNeedSyncSend(){
        return this.m_bNeedSyncSend;
    }

    /**子类可重写，用于在发送之前判断数据包是否有效*/
    public boolean isValidSendPacket() {
        return m_bIsValidPacket;
    }
}
