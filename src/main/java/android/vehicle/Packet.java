/*
 * Base class for packets that convert between byte buffers and objects and travel across processes
 * as Parcelables. Subclasses supply init and encode and override decode. The base class offers
 * input-length and range checks, a reflective field-by-field equality test, and Parcel support.
 * Writing puts the class's ForTransact value first and then hands the fields to CodecMgr. Reading
 * starts at CREATOR, which delegates to PacketMgr, while the instance method createFromParcel
 * fills this packet through CodecMgr.
 */
package android.vehicle;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.vehicle.anonation.ForTransact;
import android.vehicle.packetCodec.CodecMgr;
import android.vehicle.packetHelper.PacketMgr;

import java.lang.reflect.Field;

public abstract class Packet implements Parcelable
{
    public static final int S_CODE_X0 = 0x0;
    public static final int S_CODE_X3 = 0x3;
    public static final int S_CODE_X5 = 0x5;
    public static final int S_CODE_X6 = 0x6;
    public static final int S_CODE_X18 = 0x18;
    public static final int S_CODE_X30 = 0x30;
    public static final int S_CODE_X60 = 0x60;
    public static final int S_CODE_XC  = 0xC;
    public static final int S_CODE_XE0 = 0xE0;
    public static final int S_CODE_XC0 = 0xC0;

    public static final int MASKX1   = 0x1;
    public static final int MASKX2   = 0x2;
    public static final int MASKX4   = 0x4;
    public static final int MASKX8   = 0x8;
    public static final int MASKX10   = 0x10;
    public static final int MASKX20   = 0x20;
    public static final int MASKX40   = 0x40;
    public static final int MASKX80   = 0x80;
    public static final int MASKX100   = 0x100;

    public static final int OFFSET_DATA = 0;

    public void processData()
    {
    }

    /**
     * The default returns null; subclasses that decode override it, and the two-argument form
     * falls back to it.
     */
    public Packet decode(byte[] byDataBuf)
    {
        return null;
    }
    // 默认忽略模板包，直接按数据解码
    public Packet decode(byte[] buff, Packet model)
    {
        return decode(buff);
    }

    public abstract void init();

    public abstract byte[] encode();

    /**
     * Checks only that the buffer is non-null and at least bytebufLength long, so longer buffers
     * pass. Example: a 4-byte buffer with bytebufLength 6 logs and returns false.
     */
    public final boolean checkInput(byte[] byEncodeBuf, int bytebufLength)
    {
        if(byEncodeBuf == null
                || byEncodeBuf.length < bytebufLength)
        {
            Log.e(getClass().getSimpleName(), " input err ");
            return false;
        }
        return true;
    }
    // 解码时检查输入数据长度是否足够
    public boolean checkDecodeInputData(byte[] input, int neededLength)
    {
        // Expects a non-null array. A length equal to neededLength passes, and so does any longer
        // one.
        if(input.length >= neededLength)
        {
            return true;
        }
        else
        {
            Log.e(getClass().getSimpleName(),
                    "decode input byte over limit, please check the protocol is correct");
            return false;
        }
    }

    // 判断该int值是否在有效范围之内
    public final boolean isValidInt(int value, int min, int max)
    {
        // Both bounds are inclusive: with min 0 and max 3, values 0 to 3 pass, while 4 or -1 logs
        // and fails.
        if(value > max
                || value < min)
        {
            Log.e(getClass().getSimpleName(), " is not valid int ");
            return false;
        }

        return true;
    }

    public final int getValidInt(int value, int min, int max, int defaultValue)
    {
        if(isValidInt(value, min, max))
        {
            return value;
        }
        else
        {
            return defaultValue;
        }
    }

    public final boolean getValidBoolean(int value, boolean defaultValue)
    {
        // Accepts only 0 or 1: 1 gives true and 0 gives false. Any other value, such as 2, logs
        // and yields defaultValue.
        if(isValidInt(value, 0, 1))
        {
            return (value != 0);
        }
        return defaultValue;
    }

    public boolean equalPacket(Packet packet)
    {
        if(packet == null
                || !packet.getClass().equals(this.getClass()))
        {
            return false;
        }

        if(packet == this)
        {
            return true;
        }

        // Only fields declared on the concrete class are compared, static ones included; fields
        // inherited from intermediate superclasses are not.
        Field [] fields = getClass().getDeclaredFields();
        for(Field field : fields)
        {
            field.setAccessible(true);
            try
            {
                // The reference test covers two nulls and the same object. Otherwise a null on
                // this side fails, and equals decides. Field.get boxes primitives, so an int field
                // holding 1000 gives two distinct Integers, making != true, and equals then
                // returns true.
                if(field.get(this) != field.get(packet))
                {
                    if(field.get(this) == null
                            || !field.get(this).equals(field.get(packet)))
                    {
                        return false;
                    }
                }
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
                return false;
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    public void printMethod() throws IllegalAccessException {
        Class<?> classinfo = this.getClass();
        ForTransact annotation = classinfo.getAnnotation(ForTransact.class);
        if(annotation != null
                && annotation.isLoggable())
        {
            // Walks the declared fields from the concrete class up through each superclass,
            // stopping before Packet itself. This only happens when ForTransact is present with
            // isLoggable set.
            do
            {
                Field [] fields = classinfo.getDeclaredFields();
                for(Field field : fields)
                {
                    field.setAccessible(true);
                    Object obj = field.get(this);
                    String strDump = field.getName() + " = " + obj + " ";
                }
                classinfo = classinfo.getSuperclass();
            } while (!classinfo.equals(Packet.class));
        }
    }

    // Parcelable
    @Override
    public int describeContents()
    {
        // A packet holds no file descriptors, so no content flags are set; a missing annotation
        // is only logged.
        ForTransact annotation = this.getClass().getAnnotation(ForTransact.class);
        if(annotation == null)
        {
            Log.e(getClass().getSimpleName(), "describeContents ForTransact is null!");
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        ForTransact annotation = this.getClass().getAnnotation(ForTransact.class);
        if(annotation == null)
        {
            Log.e(getClass().getSimpleName(), "writeToParcel Parcel is null !");
            return;
        }

        // The ForTransact value goes ahead of the fields CodecMgr writes. A class without
        // ForTransact writes nothing to the Parcel. If the codec throws, the int is already
        // written and the exception is only printed.
        dest.writeInt(annotation.value());
        try
        {
            CodecMgr.writeToParcel(dest, this);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static final Parcelable.Creator<Packet> CREATOR = new Parcelable.Creator<Packet>()
    {
        public Packet createFromParcel(Parcel in)
        {
            // Delegates entirely to PacketMgr; the type value from writeToParcel is the first item
            // in the Parcel.
            return PacketMgr.unPackFromParcel(in);
        }

        public Packet[] newArray(int size)
        {
            return null;
        }
    };

    /**
     * Fills this instance through CodecMgr and returns its result, or null if any exception is
     * thrown.
     */
    public Packet createFromParcel(Parcel in)
    {
        try
        {
            return CodecMgr.readFromParcel(in, this);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
