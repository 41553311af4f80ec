package com.ibm.cdb.util;

import com.ibm.cdb.platform.ip.IPv4Utils;
import com.ibm.cdb.platform.ip.IPv6Utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The class provides a set of tools to handle the following types of IP addresses:
 * <li>IPv4 or dot-decimal, e.g. 192.168.1.1
 * <li>binary, e.g. 11000000101010000000000100000001
 * <li>dot-colon, e.g. FFFF:FFFF:FFFF:FFFF:FFFF::C0A8:FFFF
 * <li>long, e.g. 3232235777 for 192.168.1.1
 */

public class IPAddressType
{
	
    private static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of Sample Vendor\n"+"5724-N55"+
	"\n(C)Copyright Sample Vendor 2006, 2007, "+"2012"+
	".\nAll Rights Reserved." +
    "\nUS Government Users Restricted Rights - Use, duplication \n"+
    "or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

    /** 
     * converts the binary notation to the dot-colon (or dot-decimal) notation
     */
    public static String convertBinaryToDotColonNotation( String ipAddress )
        throws IPFormatException
    {
        if( !isBinaryNotation( ipAddress ) )
            throw new IPFormatException();
        else {
            // Each group of eight characters becomes one byte, so 32 characters yield an IPv4
            // address and 128 characters an IPv6 address.
            byte[] byteArray = convertBinaryNotationToByteArray(ipAddress);
            String resultIp;
            try {
                //use standard java routines
                resultIp = InetAddress.getByAddress( byteArray ).getHostAddress();
            } catch(UnknownHostException e){
                //should not get here
                throw new IPFormatException();
            }
            // getByAddress only accepts 4 or 16 bytes, which isBinaryNotation already guarantees,
            // so the catch cannot normally be reached.
            return resultIp;
        }
    }

    /**
     * Gets byte array for the binary notation.
     * 
     * @param ipAddress
     *            binary notation.
     * @throws IPFormatException
     *             if the specified IP address is not a valid binary notation.
     * @return byte[] representation of the passed IP address.
     * 
     */
    private static byte[] convertBinaryNotationToByteArray(String ipAddress) throws IPFormatException {
        if (!isBinaryNotation(ipAddress))
            throw new IPFormatException();
        else {
            // The length is already known to be 32 or 128, so this is 4 or 16 bytes with no
            // remainder.
            byte[] result = new byte[ipAddress.length() / 8];
            for (int i = 0; i < result.length; i++) {
                String currentByte = ipAddress.substring(i * 8, i * 8 + 8);
                // Parsing base 2 gives 0..255, and byteValue wraps values above 127 to negatives,
                // e.g. "11000000" (192) becomes -64.
                result[i] = Integer.valueOf(currentByte, 2).byteValue();
            }
            return result;
        }
    }
    
    /**
     * Gets byte array for the IPv4 address.
     *  
     * @param ipAddress - IPv4 notation.
     * 
     * @return byte[4] array or null if the notation is not valid
     * 
     */
    public static byte[] convertV4ToByteArray(String ipAddress ) {
        // Any string shorter than seven characters cannot hold four octets and three dots.
        if(ipAddress==null||ipAddress.length()<7)
            return null;        //9.9.9.9 is the minimal string
        
        // The -1 limit keeps trailing empty fields, so "1.2.3.4." gives five parts and is rejected
        // rather than silently accepted.
        String[] oct = ipAddress.split("\\.",-1);
        if(oct.length!=4)
            return null;
        
        byte[] res = new byte[4];
        try {
            for(int i=0;i<4;i++) {
                // parseInt accepts a leading sign, so "+1" passes and "-1" is caught by the range
                // check; an empty octet throws and returns null.
                int t=Integer.parseInt( oct[i] );
                if(t<0||t>255)
                    return null;
                res[i] = (byte)(t&0xFF);
            }
            return res;
        } catch( NumberFormatException e ) {
            return null;
        }
    }
    
    //Pattern to check the IPv6 address
    private static final Pattern RE_IPV6_ALLOWED_CHARACTERS =
        Pattern.compile("[a-f0-9:\\.]*([a-f0-9]|::)");

    /** 
     * Converts an IPv6 address to a byte array. Version 4 IP addresses may be
     * embedded at the end of the IPv6 address.
     * 
     * @param ipAddress - IPv6 string representation
     * 
     * @return the IP address as an array of bytes, or null if the passed IP 
     * address is not valid.
     */
    public static byte[] convertV6ToByteArray(String ipAddress) {

        if (ipAddress == null || ipAddress.length() < 2)
            return null;

        // Lower-casing comes before the pattern check because the pattern only allows lower-case
        // hex digits.
        String lcIpAddress = ipAddress.toLowerCase().trim();
        //a kind of sanity check
        Matcher m = RE_IPV6_ALLOWED_CHARACTERS.matcher(lcIpAddress);
        if (!m.matches())
            return null;

        // Do we have embedded dots?
        boolean containsDots = lcIpAddress.indexOf('.') >= 0;

        // Process double-colon notation
        if (lcIpAddress.startsWith("::"))
            lcIpAddress = lcIpAddress.replaceFirst("::", "#:");
        else
            lcIpAddress = lcIpAddress.replaceAll("::", ":#:");

        // After replacement, any leftover "::" means a second compressed group (":::" or two
        // "::"), which is invalid.
        if (lcIpAddress.indexOf("::") >= 0)
            return null;

        String[] parts = lcIpAddress.split(":");
        // More than eight groups cannot fit in 16 bytes, even before an embedded IPv4 part is
        // counted.
        if (parts.length > 8)
            return null;

        // Have we found an embedded dotted IP?
        boolean dotsFound = false;
        // Have we found the compressed form?
        boolean doubleColonsFound = false;

        // The accumulator
        List/*Byte*/ v6BytesList = new ArrayList/*Byte*/(16);

        for (int p = 0; p < parts.length; p++) {
            // Empty parts and stray colons are not allowed
            if (parts[p].length() == 0 || parts[p].indexOf(':') >= 0)
                return null;

            // Nothing may follow an embedded dotted IP address
            if (dotsFound)
                return null;

            if( parts[p].equals("#") ) {
                // It's the compressed form and it's the only one
                if (doubleColonsFound)
                    return null;

                // bytesToAdd counts the groups other than the "#" marker, e.g. "1::2" splits into
                // three parts, so (8-2)*2 = 12 zero bytes are added.
                doubleColonsFound = true;

                // Number of zero bytes to insert
                int bytesToAdd = (8 - (parts.length - 1)) * 2;
                // An embedded IPv4 takes two bytes more than a single v6 part
                if (containsDots)
                    bytesToAdd -= 2;

                for (int j = 0; j < bytesToAdd; j++) {
                    // Fill with zeros
                    v6BytesList.add(new Byte((byte) 0));
                }

            }else if( parts[p].indexOf('.' ) >= 0 ) {
                // It's probably a v4 embedding
                dotsFound = true;
                // The dotted part must be exactly four octets; it contributes four bytes, which is
                // two groups.
                byte[] v4bytes = convertV4ToByteArray( parts[p] );
                if( v4bytes==null )
                    return null;
                for( int k=0; k<v4bytes.length; k++ )
                    v6BytesList.add( new Byte( v4bytes[k] ) );
             }else{   
                // It's a normal v6 part
                int value;
                try {
                    // A v6 group longer than four hex digits can still parse, so the range check
                    // below is what enforces the 16-bit limit.
                    value = Integer.parseInt(parts[p], 16);
                } catch (NumberFormatException nfex) {
                    return null;
                }

                 if (value < 0 || value > 65535)
                    return null;
                
                // High byte first (shift by 8), then low byte, which gives network byte order.
                v6BytesList.add(new Byte((byte) (value >> (2* 4) & 0xFF)));
                v6BytesList.add(new Byte((byte) (value & 0xFF)));
             }
        }

        // Final sanity check: we must have exactly 16 bytes
        if (v6BytesList.size() != 16)
            return null;

        // Copy the boxed list into a primitive array in insertion order, which is the address
        // order.
        byte[] bytes = new byte[16];
        int i = 0;
        for (Iterator iterator = v6BytesList.iterator(); iterator.hasNext();) {
            Byte b = (Byte) iterator.next();
            bytes[i++] = b.byteValue();
        }
        return bytes;
    }

    /** 
     * converts the IP address in the byte array format to the binary notation
     */
    static String toBinaryNotation( byte[] ipAddress) throws IPFormatException {
        // Only 4-byte or 16-byte addresses are accepted, so the output is always 32 or 128
        // characters.
        if( ipAddress == null ||
            !( (ipAddress.length == 4) || (ipAddress.length == 16) ) )
        {
            throw new IPFormatException();
        }
        else {
            StringBuffer buffer = new StringBuffer();

            for( int j = 0; j < ipAddress.length; j++ ){
                // The mask starts at 0x100 and is halved before each use, so it walks 0x80 down to
                // 0x01; sign extension of negative bytes is masked away.
                int zeroOut = 0x100;
                int bValue = ipAddress[ j ];
                for( int i = 7; i >= 0; i-- ){
                    zeroOut /= 2;
                    int value = bValue & zeroOut;
                    value >>= i;
                    buffer.append( value );
                }
            }
            return buffer.toString();
        }
    }


    /**
     * Converts binary, IPv4 or IPv6 text to binary notation, and throws if none of them match.
     */
    public static String toBinaryNotation( String ipAddress )
        throws IPFormatException
    {
        if( ipAddress == null || ipAddress.length() < 2 )
        {
            throw new IPFormatException();
        }
        else if( isBinaryNotation( ipAddress ) ) {
            // Binary input is returned as is, so it is not re-parsed as some other form.
            return ipAddress;
        }
        else if( IPv4Utils.isValidIP( ipAddress ) ) {
            byte[] resultV4 = convertV4ToByteArray( ipAddress );
            return toBinaryNotation( resultV4 );
        }
        else if( IPv6Utils.isValidIP( ipAddress ) ) {
            byte[] resultV6 = convertV6ToByteArray( ipAddress );
            return toBinaryNotation( resultV6 );
        }
        else
            throw new IPFormatException();
    }



    /** 
     * check if the specified IP address is a valid binary IP address 
     */
    static boolean isBinaryNotation( String ipAddress ) {

        // Only exactly 32 or 128 characters of '0'/'1' count as binary notation, and null is
        // false.
        if( ipAddress == null ||
            !( (ipAddress.length() == 32) || (ipAddress.length() == 128) ) )
        {
            return false;
        }
        else {
            char[] charArray = ipAddress.toCharArray();
    
            for( int i = 0; i < charArray.length; i++ ){
                if( (charArray[i] != '0') &&
                    (charArray[i] != '1') )
                {
                        return false;
                }
            }

            return true;
        }
    }


    /**
     * Gets numerical representation of an IPv4 address
     * 
     * @param dotIPv4Address - dot IPv4 in standard or special notation
     * 
     * @return long with the numerical representation
     * 
     */
    public static long convertDotNotationToLong( String dotIPv4Address )
            throws IPFormatException {

        // Normalizing first means the loop can assume exactly four decimal tokens.
        String normalizedIP = IPv4Utils.getNormalizedNotation( dotIPv4Address );

        StringTokenizer t = new StringTokenizer( normalizedIP, "." );
        long result = 0;
        int shift = 24;
        for( int i = 0; i < 4; i++ ) {
            result += Long.parseLong( t.nextToken() ) << shift;
            shift -= 8;
        }
        return result;
    }


    /**
     * Coverts 32 bit value (long) to an IPv4 presentation
     * 
     * @param binIpAddress - IPv4 value to convert
     * 
     * @return String representation of IPv4 dot notation
     * 
     */
    public static String convertLongToDotNotation( long binIpAddress )
            throws IPFormatException {

        // Only unsigned 32-bit values are valid, that is 0..4294967295.
        if( binIpAddress < 0 || binIpAddress > 0xFFFFFFFFL ) throw new IPFormatException();

        StringBuffer result = new StringBuffer();
        result.append( (binIpAddress >> 24 & 0xFF) ).append( '.' );
        result.append( (binIpAddress >> 16 & 0xFF) ).append( '.' );
        result.append( (binIpAddress >> 8 & 0xFF) ).append( '.' );
        result.append( (binIpAddress & 0xFF) );

        return result.toString();
    }


    /**
     * Coverts 32 bit value (hex) to an IPv4 presentation
     * 
     * @param hexIPv4Address - IPv4 value to convert
     * 
     * @return String representation of IPv4 dot notation
     * 
     */
    public static String convertHexToDotNotation( String hexIPv4Address )
            throws IPFormatException {

        // Eight hex digits is at most 0xFFFFFFFF, so the parsed value never goes past the 32-bit
        // range checked later.
        if( hexIPv4Address == null || hexIPv4Address.length() == 0
                || hexIPv4Address.length() > 8 ) {
            throw new IPFormatException();
        }
        long binIpAddress;
        try {
            // parseLong accepts a sign, but a negative result is rejected by
            // convertLongToDotNotation.
            binIpAddress = Long.parseLong( hexIPv4Address, 16 );
        } catch( NumberFormatException ex ) {
            throw new IPFormatException();
        }

        return convertLongToDotNotation( binIpAddress );
    }

}
