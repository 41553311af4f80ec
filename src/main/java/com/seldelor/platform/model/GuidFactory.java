package com.seldelor.platform.model;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes name-based Guids within a namespace (RFC 4122 version 3): the MD5 digest of the
 * namespace bytes followed by the UTF-8 bytes of the name. The same namespace and name always
 * give the same Guid.
 */
public class GuidFactory
{
    private final byte[] namespace_;

    /**
     * @param namespace the bytes of the namespace, usually 16
     */
    public GuidFactory(byte[] namespace)
    {
        namespace_ = namespace == null ? new byte[0] : namespace.clone();
    }

    /**
     * @throws NoSuchAlgorithmException if MD5 is not available
     */
    public Guid createGuid(String name) throws NoSuchAlgorithmException
    {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(namespace_);
        byte[] hash = md5.digest(toBytes(name));
        return GuidType4Factory.toGuid(hash, 0x30);
    }

    static byte[] toBytes(String name)
    {
        try
        {
            return name.getBytes("UTF-8");
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
