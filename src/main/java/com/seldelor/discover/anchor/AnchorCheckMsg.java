package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.platform.util.Props;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Iterator;
import java.util.Map;

/**
 * A Msg that is sent from the server to the anchor to save the anchor records
 * to a file.  These are the timestamps and names of files that are stored
 * on the anchor's machine to determine if a file needs to be copied to
 * an anchor again.
 * <p>
 */
public class AnchorCheckMsg extends Msg
{
    private static final long serialVersionUID = 5279867594932089535L;
    private Map<String, Long> filesCopiedFromServer;
    
    public AnchorCheckMsg(String ip, Map<String, Long> filesCopiedFromServer)
    {
        super(ip);
        this.filesCopiedFromServer = filesCopiedFromServer;
    }
    
	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log)
	{
		ReplyMsg reply = null;
		try
		{
            String filename = Props.getHome() + File.separator + "etc/anchor-fileid.data";
            log.debug(1, "Saving anchor-check to file: " + filename);
            File ajFile = new File(filename);
            FileWriter fw = new FileWriter(ajFile);
            BufferedWriter bw = new BufferedWriter(fw);
            
            Iterator<String> iterator = filesCopiedFromServer.keySet().iterator();
            while (iterator.hasNext())
            {
                String entry = iterator.next();
                String value = "" + filesCopiedFromServer.get(entry);
            
                bw.write(entry + "=" + value);
                bw.newLine();
            }
            
            bw.close();
            fw.close();
			reply = new ReplyMsg(server.getIp(), 1);
		}
		catch(Exception e)
		{
			reply = new ReplyMsg(server.getIp(), 4, 
							 InterMessageUtils.getString(DiscoverAnchorLocalizedMessages.class, "AnchorCheckMsg.E.0"),
							 e);
		}
		
		return reply;
	}
	
	public String toString()
	{
		String txt = "AnchorCheckMsg:";	
		txt = txt + super.toString();
		return(txt);
	}

}
