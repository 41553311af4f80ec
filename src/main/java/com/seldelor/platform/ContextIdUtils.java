package com.seldelor.platform;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.platform.ip.IpSimpleHost;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class ContextIdUtils {
    private static final Logger LOG = LogFactory.getLogger(ContextIdUtils.class);
    private static final boolean LOG_DEBUG = LOG.isLoggable(Level.FINE);

    /** Context Id specific constants required to build context id string */
    static final int MAX_BYTE_HEX = Integer.toHexString(Byte.MAX_VALUE).length();
    /**
     * Padding widths come from the max values: 2 for byte, 8 for int and 16 for long hex digits.
     */
    private static final int MAX_INT_HEX = Integer.toHexString(Integer.MAX_VALUE).length();
    private static final int MAX_LONG_HEX = Long.toHexString(Long.MAX_VALUE).length();

    /** Normalized hostId value for this host */
    private static final String hostId = calculateHostId();

    /** Local Anchor Port id (zero by default) */
    private static String localAnchorPortId = getNormalizedHexedInt(0);

    /** Thread local object to store a context id for each thread */
    private static final ThreadLocal<String> localContextId = new ThreadLocal<String>();

    /**
     * Returns a normalized hex value derived from the script host id or the
     * canonical host name, falling back to the current time.
     *
     * @return normalized hostId
     */
    private static String calculateHostId() {
        // try to get the current java host
        String scriptHostId = Props.getScriptHostId();
        // The script host id wins; the canonical name is used only when it is absent.
        if (scriptHostId == null) {
            try {
                scriptHostId = InetAddress.getLocalHost().getCanonicalHostName();
            } catch (UnknownHostException e) {
                LOG.debug(e);
            }

            // Loopback or empty names fall back to the current time, so the id then differs per
            // process start.
            if ((scriptHostId == null) || scriptHostId.startsWith("localhost") ||
                (scriptHostId.trim().length() == 0)) {
                scriptHostId = Long.toString(System.currentTimeMillis());
            }
        }
        if (LOG_DEBUG) {
            LOG.debug("Host: " + scriptHostId);
        }

        String id = stringToHex(scriptHostId);
        if (LOG_DEBUG) {
            LOG.debug("Host id: " + id);
        }
        return id;
    }

    /**
     * Returns the context id stored in thread local storage.
     *
     * @return context id for this thread
     * @throws IllegalStateException if no context id is set for this thread
     */
    public static String getContextId() {
        // prepareContextId or setLocalContextId must run on this thread first.
        String ci = localContextId.get();
        if (ci == null) {
            throw new IllegalStateException();
        }
        return ci;
    }

    /**
     * Calculates and sets an appropriate context id for the given parameters.
     *
     * If target ip is a simple host, its string notation is appended as is;
     * otherwise it is converted to hex. The seed string is always used as
     * additional data for generating the context id.
     *
     * @param runId     the target runId
     * @param osgId     the OSG id
     * @param seed      the seed to either simple or complex host
     */
    public static void prepareContextId(long runId, String osgId, Seed seed) {
        String targetIp = seed.getTargetIp().getStringNotation();
        String seedStr = seed.toString();

        // Field order is host, run, OSG, target, then seed; readers of the id depend on this fixed
        // layout.
        StringBuilder builder = new StringBuilder(hostId);
        builder.append(getNormalizedHexedLong(runId));
        builder.append(stringToHex(osgId));
        if (seed.getTargetIp() instanceof IpSimpleHost) {
            // Simple hosts are appended verbatim, so the id length varies with the address text.
            builder.append(targetIp);
        } else {
            // ipToHex accepts only dotted four-part addresses; anything else throws
            // IllegalArgumentException.
            builder.append(ipToHex(targetIp));
        }
        builder.append(stringToHex(seedStr));

        // put the newly created context id into thread local storage
        localContextId.set(builder.toString());

        if (LOG_DEBUG) {
            LOG.debug("Generated context id: " + localContextId.get());
        }
    }

    /**
     * Sets the current local context id.
     *
     * @param contextId context id for the current thread
     */
    public static void setLocalContextId(String contextId) {
        localContextId.set(contextId);
        if (LOG_DEBUG) {
            LOG.debug("Set context id: " + localContextId.get());
        }
    }

    /**
     * Removes any local context id for the current thread.
     */
    public static void clearLocalContextId() {
        localContextId.remove();
    }

    /**
     * Sets the local anchor port for the anchor thing.
     *
     * @param port value of the local anchoring port
     */
    public static void setLocalAnchorPort(int port) {
        // This is a static field shared by all threads; it is not held per thread.
        localAnchorPortId = getNormalizedHexedInt(port);
        if (LOG_DEBUG) {
            LOG.debug("Local Anchor port id: " + localAnchorPortId);
        }
    }

    /**
     * Returns a calculated context id for the given parameter set.
     *
     * @param targetIp  the target ip
     * @param userName  not simplified user name used for authentication
     *
     * @return          context id
     */
    public static String getShortContextId(String targetIp, String userName) {
        StringBuilder builder = new StringBuilder(hostId);
        builder.append(localAnchorPortId);
        builder.append(ipToHex(targetIp));
        // The user name is hashed, so the raw name never appears in the id.
        builder.append(stringToHexMd5(userName));

        if (LOG_DEBUG) {
            LOG.debug("Returning short context id: " + builder.toString());
        }
        return builder.toString();
    }

    /**
     * Returns a hex string of a given integer that is prepended with zeros to be
     * bytes length, thus having a convenient view.
     *
     * @param value the value to be turned into string
     * @return      prepared hex string
     */
    static String getNormalizedHexedInt(int value) {
        return normalizeHex(Integer.toHexString(value), MAX_INT_HEX);
    }

    /**
     * Returns a hex string of a given long value that is prepended with zeros
     * to be bytes length, thus having a convenient view.
     *
     * @param value the value to be turned into string
     * @return      prepared hex string
     */
    static String getNormalizedHexedLong(long value) {
        return normalizeHex(Long.toHexString(value), MAX_LONG_HEX);
    }

    /**
     * Converts a string containing an ip octet into a normalized hex string.
     *
     * @param octet     a String with an octet as its contents
     *
     * @return          hex string representing the number
     */
    static String convertIpOctetToNormalizedHex(String octet) {
        // A non-numeric octet throws NumberFormatException; values above 255 give 3 digits and
        // fail normalizeHex. For example, "10" gives "0a".
        Integer value = Integer.valueOf(octet);
        return normalizeHex(Integer.toHexString(value), MAX_BYTE_HEX);
    }

    /**
     * Returns a string value for ipAddress to hex representation that
     * normalizes it to proper length of bytes in the output line.
     *
     * @param ip the ip to be turned into hex
     *
     * @return ip representing hex string
     */
    static String ipToHex(String ip) {
        String[] octets = ip.split("\\.");
        if (octets.length != 4) {
            throw new IllegalArgumentException();
        }

        // build a normalized hex string
        StringBuilder output = new StringBuilder();
        for (String octet : octets) {
            output.append(convertIpOctetToNormalizedHex(octet));
        }

        return output.toString();
    }

    /**
     * A method to use the string containing hex of some value and to prepend it
     * with zeros if it's required.
     *
     * @param input   the input
     * @param length  max length of the hex string representing the value
     *
     * @return        the normalized hex string
     */
    private static String normalizeHex(String input, int length) {
        // Shorter input is left-padded with zeros, as in "a" with length 8 giving "0000000a";
        // longer input throws.
        if (input.length() == length) {
            return input;
        }
        // Normalize the output line to proper length
        int toAdd = length - input.length();
        if (toAdd < 0) {
            throw new IllegalArgumentException();
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < toAdd; i++) {
            builder.append('0');
        }
        builder.append(input);

        return builder.toString();
    }

    /**
     * Gets a crc32 check sum for a given string.
     *
     * @param input string to get crc32
     * @return      value of crc32
     */
    private static String stringToHex(String input) {

        Checksum crc32 = new CRC32();
        //update the current checksum with the specified array of bytes
        byte[] inputBytes = input.getBytes();
        // getBytes uses the platform charset, so non-ASCII input can hash differently across
        // hosts.
        crc32.update(inputBytes, 0, inputBytes.length);

        //get the current checksum value
        return getNormalizedHexedLong(crc32.getValue());
    }

    /**
     * Converts the byte[] into a String of character of hex values and returns.
     *
     * @param  bytes       an array of byte to be converted.
     * @return hexString   the String of hex string
     */
    private static String getHexedByte(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        //loop through the byte[] array
        for (byte b : bytes) {
            //convert each byte into hex value
            String byteStr = Integer.toHexString(0xFF & b);
            // Pads single-digit bytes, so 0x0f is written as "0f" and the output is always two
            // characters per byte.
            if (byteStr.length() == 1) {
                hexString.append('0');
            }
            hexString.append(byteStr);
        }

        return hexString.toString();
    }

    /**
     * Gets an md5 hashing for a given string, falling back to crc32 if md5
     * is not available.
     *
     * @param input string to get md5 hashing
     * @return      md5 hashing of the input
     */
    private static String stringToHexMd5(String input) {
        // convert the given string into array of bytes
        byte[] inputBytes = input.getBytes();

        String hexOutputString = null;
        try {
            // create MessageDigest instance for MD5
            MessageDigest algorithm = MessageDigest.getInstance("MD5");

            //Now calculate Message digest

            //Reset the digest
            algorithm.reset();

            //Update the digest using the input
            algorithm.update(inputBytes);

            //Now, complete the computation
            byte[] messageDigest = algorithm.digest();

            hexOutputString = getHexedByte(messageDigest);
        } catch(NoSuchAlgorithmException nsae) {
            if (LOG_DEBUG) {
                LOG.debug(nsae);
            }
            // The fallback yields 16 hex digits instead of MD5's 32, so the id length depends on
            // algorithm availability.
            hexOutputString = stringToHex(input);
        }

        return hexOutputString;
    }
}
