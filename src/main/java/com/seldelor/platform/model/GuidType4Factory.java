package com.seldelor.platform.model;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes Guids from names without a namespace: the MD5 digest of the UTF-8 bytes of the name,
 * marked as version 4 and RFC 4122 variant. The same name always gives the same Guid, so a
 * Guid derived from a key (such as "objectGuid:mssGuid") can be computed again.
 */
public class GuidType4Factory
{
    public GuidType4Factory()
    {
    }

    public Guid createGuid(String name)
    {
        try
        {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            return toGuid(md5.digest(GuidFactory.toBytes(name)), 0x40);
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets the version nibble and the variant bits of 16 hash bytes.
     */
    static Guid toGuid(byte[] hash, int version)
    {
        hash[6] = (byte) ((hash[6] & 0x0F) | version);
        hash[8] = (byte) ((hash[8] & 0x3F) | 0x80);
        try
        {
            return new Guid(hash);
        }
        catch (GuidFormatException e)
        {
            // 16 bytes always make a Guid
            throw new IllegalStateException(e);
        }
    }
}
