package com.seldelor.discover.anchor;

/**
 * This message requests a class by name; processing it has the client send
 * that class over the connection.
 */
public class MoreClassMsg extends CallHomeMsg {
    private static final long serialVersionUID = 2008525970235300498L;

    private String name;    // class we need

    public MoreClassMsg(String ip, String name) {
        super(ip);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The reply is sent on the same connection that delivered this request; the false flag is
     * passed through unchanged.
     */
    @Override
    public void process(AnchorClient client, ClientConnection conn) throws AnchorException {
        client.sendClass(name, conn, false);
    }

    @Override
    public String toString() {
        // Appends ":name" only when a class name is set.
        String txt = super.toString();
        if (name != null) {
            txt += ":" + name;
        }

        return txt;
    }
}
