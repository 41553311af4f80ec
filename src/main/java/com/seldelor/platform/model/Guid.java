package com.seldelor.platform.model;

import java.io.Serializable;

/**
 * The global identifier of a model object: 16 bytes, written as 32 hexadecimal digits.
 * A Guid made from text keeps the text as it was given (so "ab.." and "AB.." are different
 * Guids); one made from bytes is written in upper case, like the hex() of the database.
 * Guids compare and sort by their text.
 */
public final class Guid implements Serializable, Comparable
{
    private static final long serialVersionUID = 1L;

    private static final int LENGTH = 16;

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private final String guid_;

    /**
     * @param guid 32 hexadecimal digits
     * @throws GuidFormatException if the text is null or not 32 hexadecimal digits
     */
    public Guid(String guid) throws GuidFormatException
    {
        if (guid == null || guid.length() != 2 * LENGTH)
        {
            throw new GuidFormatException(String.valueOf(guid));
        }
        for (int i = 0; i < guid.length(); i++)
        {
            if (Character.digit(guid.charAt(i), 16) < 0)
            {
                throw new GuidFormatException(guid);
            }
        }
        guid_ = guid;
    }

    /**
     * @param guid the 16 bytes of the Guid
     * @throws GuidFormatException if the array is null or not 16 bytes long
     */
    public Guid(byte[] guid) throws GuidFormatException
    {
        if (guid == null || guid.length != LENGTH)
        {
            throw new GuidFormatException(guid == null ? "null" : guid.length + " bytes");
        }
        char[] text = new char[2 * LENGTH];
        for (int i = 0; i < LENGTH; i++)
        {
            text[2 * i] = HEX[(guid[i] >> 4) & 0x0F];
            text[2 * i + 1] = HEX[guid[i] & 0x0F];
        }
        guid_ = new String(text);
    }

    /**
     * @return a new array holding the 16 bytes of this Guid
     */
    public byte[] getBytes()
    {
        byte[] bytes = new byte[LENGTH];
        for (int i = 0; i < LENGTH; i++)
        {
            bytes[i] = (byte) ((Character.digit(guid_.charAt(2 * i), 16) << 4)
                | Character.digit(guid_.charAt(2 * i + 1), 16));
        }
        return bytes;
    }

    /**
     * @return the 32 hexadecimal digits
     */
    public String toString()
    {
        return guid_;
    }

    public boolean equals(Object other)
    {
        return this == other || (other instanceof Guid && guid_.equals(((Guid) other).guid_));
    }

    public int hashCode()
    {
        return guid_.hashCode();
    }

    /**
     * Orders by the text; a Guid may also be compared with its text form.
     */
    public int compareTo(Object other)
    {
        return guid_.compareTo(other instanceof Guid ? ((Guid) other).guid_ : (String) other);
    }
}
