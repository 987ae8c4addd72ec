/*
 * Adds query handling to ControlTransPacket. obtainQueryControlStatus builds a fresh instance of
 * the runtime subclass, resets its annotated fields to -1 and flags it as a synchronous query.
 * decode flags a packet as a query reply when its last byte is 0xFF. isGetRightRes then matches a
 * synchronous request only with a reply of the same class whose reply flag equals the request's
 * query flag, and checkPacketHasSameByte compares the annotated bytes of a sent packet and its
 * reply.
 */
package android.vehicle.packets;

import android.util.Log;
import android.vehicle.Packet;
import android.vehicle.anonation.ForEncodeField;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public class VrControlTransPacket extends ControlTransPacket{
    /**标记是否是查询数据包*/
    private boolean m_bIsQueryPacket = false;
    /**标记是否是查询数据回复包*/
    private boolean m_bIsQueryResPacket = false;
    /**标记发送是否需要直接控制，默认需要*/
    private boolean m_bIsNeedSendControl = true;

    public VrControlTransPacket(){
        // Marked valid so that isValidSendPacket, inherited from SendPacket, accepts it without
        // further setup.
        this.m_bIsValidPacket = true;
        this.m_bIsQueryPacket = false;
        m_bIsQueryResPacket = false;
        this.m_bIsNeedSendControl = true;
    }

    /**比较两个同类数据包所有@ForEncodeField字段是否一致，回复包中值为-1的字段不参与比较；
     * 任一为空或类型不同时返回null*/
    public static Boolean checkPacketHasSameByte(VrControlTransPacket controlPacket, VrControlTransPacket replyPacket){
        if((controlPacket == null) || (replyPacket==null)){
            return null;
        }

        if(!controlPacket.getClass().equals(replyPacket.getClass())){
            return null;
        }

        Class<?> target = replyPacket.getClass();
        Field[] fields = target.getDeclaredFields();
        // Only fields declared on the runtime class are compared. Control {1, 2} against reply
        // {-1, 2} gives true, and against {3, 2} gives false. If reading a field fails, both bytes
        // stay -1 and the field counts as equal.
        for(Field f : fields){
            ForEncodeField encodeAnno = f.getAnnotation(ForEncodeField.class);
            if(encodeAnno!=null){
                f.setAccessible(true);
                byte replyByte = (byte)(-1);
                byte controlByte = (byte)(-1);
                try {
                    replyByte = f.getByte(replyPacket);
                    controlByte = f.getByte(controlPacket);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                if(replyByte != -1){
                    if(replyByte != controlByte){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    private VrControlTransPacket setAsQueryControlStatus(){
        // init clears the query flags, so it must run before the query flag is set below.
        this.init();
        this.m_bIsValidPacket = true;
        this.m_bNeedSyncSend = true;
        this.m_bIsQueryPacket = true;
        return this;
    }

    @Override
    public Packet decode(byte[] datas) {
        /**查询包在解析完毕之后，返回的是发送查询包对象本身，但是有特征标志，以及字段解析*/
        Packet result = super.decode(datas);
        if(result == null){
            return  null;
        }
        // This is the same last byte that the superclass stored as error and status, so a status
        // of 0xFF doubles as the reply marker. The flag is only set here and is cleared by init.
        byte flagByte = datas[datas.length-1];
        if(flagByte == (byte)0xff){
            /**查询回复*/
            m_bIsQueryResPacket = true;
        }
        return result;
    }

    @Override
    public void init() {
        super.init();
        this.m_bIsQueryPacket = false;
        m_bIsQueryResPacket = false;
        this.m_bIsNeedSendControl = true;
    }

    @Override
    public boolean isGetRightRes(Packet res) {
        if(!res.getClass().equals(this.getClass())){
            return false;
        }

        // Without sync send this defers to SendPacket, which accepts any response of the same
        // class.
        if(!this.isNeedSyncSend()){
            return super.isGetRightRes(res);
        }
        // A sync query accepts only a flagged reply, and a sync non-query packet accepts only an
        // unflagged one, because false equals false.
        if(this.m_bIsQueryPacket == ((VrControlTransPacket)res).m_bIsQueryResPacket){
            /**查询包只接受标记为查询回复的包*/
            return true;
        }else{
            Log.e(getClass().getSimpleName(), "isGetRightRes err");
            return false;
        }
    }

    /**是否需要控制*/
    public boolean isNeedSendControl() {
        return this.m_bIsNeedSendControl;
    }

    public boolean isQueryPacket(){
        return this.m_bIsQueryPacket;
    }

    public boolean isQueryResPacket(){
        return this.m_bIsQueryResPacket;
    }

    public VrControlTransPacket obtainQueryControlStatus(){
        // Using the runtime class keeps the subclass type. setAccessible lets a private no-arg
        // constructor be used, and any failure is logged and gives null.
        Class target = this.getClass();
        Constructor construct = null;
        try {
            construct = target.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if(construct == null){
            Log.e(getClass().getSimpleName(), "get construct fail");
            return null;
        }

        construct.setAccessible(true);

        VrControlTransPacket res = null;
        try {
            res = (VrControlTransPacket)construct.newInstance();
        } catch (InstantiationException | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException e) {
            e.printStackTrace();
        }
        if(res != null){
            res = res.setAsQueryControlStatus();
            return res;
        }else {
            Log.e(getClass().getSimpleName(), "construct fail");
            return null;
        }
    }

    public void setNeedSendControl(boolean m_bIsNeedSendControl) {
        this.m_bIsNeedSendControl = m_bIsNeedSendControl;
    }
}
