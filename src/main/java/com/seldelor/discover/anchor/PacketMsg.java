package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.io.Serializable;

public class PacketMsg extends Msg implements Serializable
    {
    // Sends the data in successive packets of at most PACKET_SIZE bytes;
    // the full data itself is not serialized.

    transient byte[] allData;
    public int pos;
    public byte[] packetData;

    public static final int PACKET_SIZE = 64000;

    public PacketMsg( String ip, byte[] data )
        {
        super (ip);
        allData = data;
        pos = 0;
        packetData = null;
        } 

    public PacketMsg getNext(AnchorLog log)
        throws AnchorException
        {
        if ( pos >= allData.length )
            {
            pos = 0;
            packetData = null;
            return null;
            }
        int len =  allData.length - pos > PACKET_SIZE ? PACKET_SIZE : allData.length - pos;
        if ( len <= 0 )
            {
            throw new AnchorException( DiscoverAnchorLocalizedMessages.class,
                "PacketMsg.E.0", log );
            }
        // Allocate a new packetData only when reqd and when not a PACKET_SIZE
        // This avoids allocating the same size data again and again
        if ( packetData == null || len != PACKET_SIZE )
            packetData = new byte[len];
        System.arraycopy( allData, pos, packetData, 0, len );
        pos += len;
        return this;
        }

    /**
     * Does nothing for a packet; returns null.
     */
    public Msg process( AnchorServer server, ServerConnection conn, AnchorLog log )
        {
        return null;
        }

    public String toString()
        {
        String txt = "PacketMsg:";
        txt += super.toString();
        if ( packetData != null ) txt +=  ":"+packetData.length + " bytes of data" ;
        else txt += ":0 bytes of data";
        txt += ":pos="+pos;
        return txt;
        }
    }
