/*
 * Reply to an anchor deployment that reports the files copied during deployment and the JDK type,
 * 32 or 64 bit, to use on the newly deployed machine. The file names are held as transient bytes:
 * each name followed by ':'. `process` returns null, so receiving this message produces no further
 * reply.
 */
package com.seldelor.discover.anchor;

import java.net.InetAddress;
import java.util.Set;

public class AnchorChainMsg extends ReplyMsg
{
    private static final long serialVersionUID = -473391572749224557L;
    private byte[] filesCopiedWhileDeploying = null;
    private String targetJdk = null;                            // jdk "type" to be used on newly deployed box (32/64)
    
    /**
     * For example, {"a.jar","b.zip"} becomes "a.jar:b.zip:", which is 12 bytes, so `transientSize`
     * is 12. Name order follows the set's iteration order, and the bytes use the platform default
     * charset.
     */
    public AnchorChainMsg(String ip, int retCode, Set<String> filesCopies, String targetJdk)
    {
        super(ip, retCode);
        
        StringBuilder concatedFiles = new StringBuilder();
        
        for (String fname: filesCopies)
        {
            concatedFiles.append(fname).append(':');
        }
        
        filesCopiedWhileDeploying = concatedFiles.toString().getBytes();
        transientSize = filesCopiedWhileDeploying.length;
        this.targetJdk = targetJdk;
    }
    
	/**
	 * The error form leaves the file bytes and `targetJdk` null.
	 */
	public AnchorChainMsg(String ip, int status, String errorTxt, Throwable exception)
	{
		super(ip, status, errorTxt, exception);
	}
    
    public byte[] getTransientData()
    {
        return filesCopiedWhileDeploying;
    }

    /**
     * `filesCopies` must not be null, because its length sets `transientSize` so the size stays in
     * step with the bytes.
     */
    public void setTransientData(byte[] filesCopies)
    {
        filesCopiedWhileDeploying = filesCopies;
        transientSize = filesCopies.length;
    }
	
	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log)
	{
		return null;
	}    
	
	public String toString()
	{
        StringBuffer txt = new StringBuffer("AnchorChainMsg:");
        
        
        txt.append("(#");
        txt.append(msgNum);
        txt.append(")");
        txt.append(":ip=");
        txt.append(ip);
        txt.append(",host=");
        try
        {
            // Resolves the host name, which may need a name lookup. Any failure prints "unknown"
            // instead of failing `toString`.
            txt.append(InetAddress.getByName(ip).getHostName());
        }
        catch (Exception e)
        {
            txt.append("unknown");
        }
        
        txt.append(",targetJdk=");
        txt.append(targetJdk);
        
	    return(txt.toString());
	}

	/**
	 * @return the targetJdk
	 */
	public String getTargetJdk()
	{
		return targetJdk;
	}	
}
