/*
 * Encodes and decodes a control packet as Order-keyed byte pairs behind a three-byte header.
 * encode collects every byte field of the runtime class that has a ForEncodeField Order and does
 * not hold -128. It then writes a flag byte 1, the function id from ForTransact, the pair count
 * and the pairs. decode reads the pairs from index 3 and writes each value into the field with the
 * matching Order.
 */
package android.vehicle.packets;

import android.util.SparseArray;
import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetHelper.PacketCode;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Control packet encoded as key-value pairs: the key is the Order of the
 * field's {@link ForEncodeField} annotation, the value is the field's byte.
 * A value of -128 marks a field that is not encoded or decoded.
 */

public abstract class ControlTransPacketOld extends Packet {
    public byte m_byteError;//错误码
    public byte m_byteStatus;//状态码

    @Override
    public Packet decode(byte[] datas) {
        if((datas==null)||(datas.length<3)){
            return null;
        }

        Class<?> target = this.getClass();
        //字段数
        byte encodeNums = datas[2];
        //字段数据按照key-value形式进行存储用于后续批量数据填充
        SparseArray<Byte> encodeKey2ValSS = new SparseArray<>();
        // Pairs start at index 3. A trailing unpaired byte is dropped, and if a key repeats, the
        // later value wins. For {1, 5, 2, 1, 10, 3, 20}, the field with Order 1 gets 10 and the
        // field with Order 3 gets 20.
        for(int i = 3; i<datas.length;){
            if((i+1) >= datas.length){
                break;
            }
            encodeKey2ValSS.put(datas[i], datas[i+1]);
            i += 2;
        }
        for(Field f : target.getDeclaredFields()){
            f.setAccessible(true);
            ForEncodeField encodeAnno = f.getAnnotation(ForEncodeField.class);
            if(encodeAnno!=null){
                int orderBit = encodeAnno.Order();
                byte fieldDataByte = encodeKey2ValSS.get(orderBit, (byte)(-128));
                // A pair whose value is -128 looks the same as a missing key, so the field keeps
                // its current value.
                if(fieldDataByte==-128){
                    continue;
                }
                try {
                    f.setByte(this, fieldDataByte);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        }
        return this;
    }

    @Override
    public byte[] encode() {
        Class<?> target = this.getClass();
        HashMap<Byte, Byte> totalKeyValS = new HashMap<Byte, Byte>();
        ForTransact transAnno = target.getAnnotation(ForTransact.class);
        Field[] fields = target.getDeclaredFields();
        byte[] resByteRl = null;
        for(Field f : fields){
            f.setAccessible(true);
            Object fieldObj = null;
            try {
                fieldObj = f.get(this);
            } catch (IllegalAccessException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Fields holding -128 are left out of the output, which is how a field is marked as
            // not sent.
            if((fieldObj == null)||(((byte)fieldObj)==-128)){
                continue;
            }
            byte fieldDataByte = (byte)fieldObj;
            ForEncodeField encodeAnno = f.getAnnotation(ForEncodeField.class);
            if(encodeAnno!=null){
                int orderBit = encodeAnno.Order();
                totalKeyValS.put((byte)orderBit, fieldDataByte);
            }
        }
        // With no pairs the result is null, not a header with a count of zero.
        if(totalKeyValS.size()==0){
            return resByteRl;
        }else{
            /**1标志字节 1功能标识 1字段数 2字段键值×字段数*/
            resByteRl = new byte[totalKeyValS.size()*2+3];
            int index = 0;
            resByteRl[index++] = 1;//标志字节
            // The function id is the ForTransact value minus the control band's 1000: 1005 becomes 5.
            resByteRl[index++] = (byte)(transAnno.value()-PacketCode.PACKET_CONTROL_TRANS_MIN);//功能标识
            resByteRl[index++] = (byte)(totalKeyValS.size());//字段数
            for(Map.Entry<Byte, Byte> item : totalKeyValS.entrySet()){
                resByteRl[index++] = item.getKey();
                resByteRl[index++] = item.getValue();
            }
        }

        return resByteRl;
    }

    public byte getError() {
        return m_byteError;
    }

    public byte getStatus() {
        return m_byteStatus;
    }

    public void setError(byte m_byteError) {
        this.m_byteError = m_byteError;
    }

    public void setStatus(byte m_byteStatus) {
        this.m_byteStatus = m_byteStatus;
    }
}
