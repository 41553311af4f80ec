/*
 * Accumulates Java-serialized objects in an in-memory byte buffer and hashes the whole buffer with
 * MD5 into an uppercase hex string. Builders come from newDigester and are fed by chained append
 * or merge calls; compute leaves the buffer as it is, so it can be called again.
 */
package com.seldelor.discover.engine.buffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Utility class that digests objects for uniqueness.
 */
public class DigestBuilder {
    private static final String MD5 = "MD5";

    /**
     * Order matters: appending a then b gives different bytes, and so a different digest, than b
     * then a.
     */
    private final ByteArrayOutputStream buffer =
        new ByteArrayOutputStream();
    
    private final String algorithm;
    
    private DigestBuilder(String algorithm) {
        this.algorithm=algorithm;
    }
    
    public static  DigestBuilder newDigester() {
        return new DigestBuilder(MD5);
    }
    
    public DigestBuilder append(final Object object) {
        // Null objects write nothing, so append(null) leaves the digest unchanged.
        if (object!=null) {
            try {
                // Each object gets its own stream and header; a non-serializable object raises an
                // IOException, rethrown unchecked.
                ObjectOutputStream outputStream=new ObjectOutputStream(buffer);
                outputStream.writeObject(object);
                outputStream.close();
            } catch (IOException ex) {
                throw new IllegalStateException("Unexpected error while digesting object", ex);
            }
        }
        return this;
        
    }

    public DigestBuilder merge(DigestBuilder builder) {
        if (builder!=null) {
            // Copies the other builder's bytes onto the end of this one without changing the other
            // builder.
            buffer.write(builder.buffer.toByteArray(), 0, builder.buffer.size());
        }
        return this;
    }
    
    public String compute() {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            byte [] digest = messageDigest.digest(buffer.toByteArray());
            StringBuilder hexString=new StringBuilder();
            for (byte b:digest) {
                // Each byte becomes two padded hex digits, so 0x0A gives "0A", -1 gives "FF", and
                // MD5's 16 bytes give 32 characters.
                hexString.append(String.format("%02X",b));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("No such digest algorithm", e);
        }
    }
    
}
