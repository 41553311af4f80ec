package com.seldelor.discover.anchor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;

/**
 * This is the class that the anchor classes use
 * to communicate.
 */

public abstract class Msg implements Serializable
    {

    // All the message sub-classes process in this abstract method.

    // AnchorServer, ServerConnection and AnchorLog are passed to process so
    // that message sub classes can get information back from the server side.

    private static final long serialVersionUID=-4527062108699228696L;

    public final int MSG_PROTOCOL_VERSION = 1;
    protected int version;
    protected int transientSize;
    protected int msgNum; //its not message id
    public String ip;
    private static int counter = 1;

    public Msg( String ip ) //note constructor sets ip address.
        { 
        this.ip = ip;
        version = MSG_PROTOCOL_VERSION;
        transientSize = 0;
        msgNum = counter++;
        }

    public int getVersion() {return version;}

    public String getIp() {return ip;}

    public boolean hasTransientData() {return (transientSize > 0);}

    public int getTransientSize() {return transientSize;}

    /**
    Set the transient data field. 
    This default implementation does not expect to be called.
    */
    public void setTransientData( byte[] data ) {}

    /**
    Get the transient data field. This default implementation returns no data.
    */
    public byte[] getTransientData() { return null;}

    public static int getCount() {return counter;}

    /**
     * This abstract method will be implemented/overriden in sub-classes
     */
    public abstract Msg process( AnchorServer server, ServerConnection conn, AnchorLog log );

    public String toString()
        {
        String txt = "(#" + msgNum + ")";
        txt += ":ip=" + ip + ",host=";
        try
        {
        	txt += InetAddress.getByName(ip).getHostName();
        }
        catch(Throwable t)
        {
        	txt +="unknown";
        }
        return txt;
        }
        
     protected static byte[] serialize( Object obj )
         throws IOException
         {
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         ObjectOutputStream out = new ObjectOutputStream( bos );
         out.writeObject( obj );
         return bos.toByteArray();
         }

    protected Object deserialize( byte[] data  )
        throws IOException, ClassNotFoundException
        {         
        ByteArrayInputStream bis = new ByteArrayInputStream( data);
        ObjectInputStream in = new ObjectInputStream( bis);
        return in.readObject();
        }
    }
