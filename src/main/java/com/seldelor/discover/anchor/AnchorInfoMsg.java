package com.seldelor.discover.anchor;

import com.seldelor.platform.ip.AnchorInfo;

/**
 * A message used to set the anchor info of an anchor.
 * 
 */
public class AnchorInfoMsg extends Msg {

    private static final long serialVersionUID = 4593957888753680891L;

    private final AnchorInfo anchorInfo;
    
    /**
     * Create a new anchor info msg with the given ip and info
     * @param ip
     * @param anchorInfo
     */
    public AnchorInfoMsg(String ip, AnchorInfo anchorInfo) {
        super(ip);
        this.anchorInfo = anchorInfo;
    }

    @Override
    public Msg process(AnchorServer s, ServerConnection conn, AnchorLog log) {
        log.debug(2, "processing " + this);
        try {
            // Reply code 1 reports success. Code 3 carries the exception text and the exception
            // itself back to the sender.
            s.setAnchorInfo(anchorInfo);
            return new ReplyMsg(s.getIp(), 1);
        } catch (Exception e) {
            return new ReplyMsg(s.getIp(), 3, e.toString(), e);
        }
    }
    
    @Override
    public String toString() {
        return "AnchorInfoMsg(" + anchorInfo + ")";
    }
}
