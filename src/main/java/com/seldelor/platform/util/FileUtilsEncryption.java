package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Stream helpers for reading and writing files using Triple DES encryption.
 */

public class FileUtilsEncryption
{
    @SuppressWarnings("unused")
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n5724-N55\n(C)Copyright Example Corp.\nAll Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication \nor disclosure restricted by GSA ADP Schedule Contract with Example Corp.\n\n";

    private static final Logger LOG = LogFactory.getLogger( FileUtilsEncryption.class );

    private static final String PROVIDER_NAME = "IBMJCE";
    private static final String ALGORITHM = "DESede";

    /*
     * 24 bytes required for Triple DES
     */
    private static final byte KEY_BYTES[] = "PLACEHOLDER_KEY_24_BYTES".getBytes();

    // Generate the secret key
    private static final SecretKey KEY = generateKey();

    private static SecretKey generateKey()
    {
        try
        {
            // Create the key factory
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance( FileUtilsEncryption.ALGORITHM );
            KeySpec keySpec = new DESedeKeySpec( FileUtilsEncryption.KEY_BYTES );

            // Create the secret key
            SecretKey key = keyFactory.generateSecret( keySpec );

            // Return the key
            return key;
        }
        catch ( NoSuchAlgorithmException exception )
        {
            LOG.debug( exception );
        }
        catch ( InvalidKeyException exception )
        {
            LOG.debug( exception );
        }
        catch ( InvalidKeySpecException exception )
        {
            LOG.debug( exception );
        }
        return null;
    }

    /*
     * Get the encrypting cipher output stream from a file output stream
     */
    public static OutputStream getEncryptedOutputStream( FileOutputStream fileOutputStream ) throws Exception
    {
        // Get the cipher
        Cipher cipher = Cipher.getInstance( FileUtilsEncryption.ALGORITHM , FileUtilsEncryption.PROVIDER_NAME );

        // Initialise the cipher
        cipher.init( Cipher.ENCRYPT_MODE , FileUtilsEncryption.KEY );

        // Create an output stream
        OutputStream encryptedOutputStream = new CipherOutputStream( fileOutputStream , cipher );

        return encryptedOutputStream;
    }

    /*
     * Get the decrypting cipher input stream from a file input stream
     */
    public static InputStream getEncryptedInputStream( FileInputStream fileInputStream ) throws Exception
    {
        // Get the cipher
        Cipher cipher = Cipher.getInstance( FileUtilsEncryption.ALGORITHM , FileUtilsEncryption.PROVIDER_NAME );

        // Initialise the cipher
        cipher.init( Cipher.DECRYPT_MODE , FileUtilsEncryption.KEY );

        // Create an input stream
        InputStream encryptedInputStream = new CipherInputStream( fileInputStream , cipher );

        return encryptedInputStream;
    }
}
