package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.platform.security.auth.AuthSealedObject;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

public class SecureMsg extends Msg implements Serializable {

    private AuthSealedObject so_;
    private String localAddr_;

    public SecureMsg(String ip, byte[] data, AnchorLog log)
            throws Exception {
        super(ip);
        so_ = new AuthSealedObject(data);

        try {
            localAddr_ = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException ex) {
            log.error(DiscoverAnchorLocalizedMessages.getString("SecureMsg.E.0"), ex);
        }
    }

    public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
        //Require first return address of client and server are the same
        //The IP address of the anchor computer that is initiating the discover on the remote computer
        //is then used as the first address used by the server for further discover transactions
        ReplyMsg reply = null;
        Exception err = null;
        SecureMsg firstMsg = null;
        SecureMsg secondMsg = null;
        SecureMsg responseMsg = null;
        String serverFirstIp = server.getFirstAddress();

        if ((localAddr_ != null) && (serverFirstIp == null || serverFirstIp.compareTo(localAddr_) == 0)) {
            try {
                // unseal object received from the client
                byte[] firstBytes = (byte[]) so_.getObject();

                // encrypt the plain text bytes again to get a new sealed object
                do {
                    firstMsg = new SecureMsg(server.getIp(), firstBytes, log);
                } while (firstMsg.getSalt().compareTo(so_.getSalt()) == 0);

                conn.sendMessage(firstMsg);

                // create a new random byte array to test against the client
                byte[] secondBytes = makeBytes(log);

                secondMsg = new SecureMsg(server.getIp(), secondBytes, log);

                // and send the new message
                conn.sendMessage(secondMsg);
                // now, read the response message
                responseMsg = (SecureMsg) conn.readMessage();

                if (secondMsg.so_.getSalt().compareTo(responseMsg.so_.getSalt()) == 0) {
                    //Same salt as the message sent: the response is a replay of it,
                    //so there is no point in continuing
                    reply = new ReplyMsg(server.getIp(), ReplyMsg.MSG_FAIL);
                } else {
                    firstBytes = (byte[]) responseMsg.so_.getObject();

                    if (Arrays.equals(firstBytes, secondBytes)) {
                        reply = new ReplyMsg(server.getIp(), ReplyMsg.MSG_SUCCESS);
                    } else {
                        reply = new ReplyMsg(server.getIp(), ReplyMsg.MSG_FAIL);
                    }
                }

                if (serverFirstIp == null)
                {
                    server.setFirstAddress(localAddr_);
                }
            } catch (Exception ex) {
                err = ex;
            }

            if (reply == null) {
                reply = new ReplyMsg(server.getIp(), ReplyMsg.MSG_ERROR);
            }

            return reply;
        }

        //This means first address not equal to server first address
        log.error(DiscoverAnchorLocalizedMessages.getString("SecureMsg.E.1"));
        String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class, "SecureMsg.E.3", new Object[]{ localAddr_ });
        reply = new ReplyMsg(server.getIp(), ReplyMsg.MSG_ERROR, errTxt, null);

        return reply;
    }

    public byte[] unSeal() throws Exception {
        byte[] data = null;

        if (so_ != null) {
            data = (byte[]) so_.getObject();
        }

        return data;
    }

    public String getSalt() {
        String salt = null;

        if (so_ != null) {
            salt = so_.getSalt();
        }

        return salt;
    }

    public static byte[] makeBytes(AnchorLog log) {
        byte[] secondBytes = null;

        try {
            SecureRandom sr = SecureRandom.getInstance("SHA2DRBG");
            byte[] bytes = new byte[20];
            sr.nextBytes(bytes);
            secondBytes = bytes;
        } catch (NoSuchAlgorithmException e) {
            log.error(DiscoverAnchorLocalizedMessages.getString("SecureMsg.E.2"), e);
            byte[] bytes = new byte[20];
            new SecureRandom().nextBytes(bytes);
            secondBytes = bytes;
        }

        return secondBytes;

    }
    
    public String toString() {
        String txt = "SecureMsg:";
        txt += super.toString();

        if (so_ != null) {
            txt += ":" + so_;
        }
        return txt;
    }
}
