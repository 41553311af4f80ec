package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes messages to and from anchors.  The anchor router maintains a table of anchors and their current routing address.
 *
 */
public class AnchorRouter {

    /**
     * Maps a destination IP to the client that routes to it. Every access synchronizes on the map
     * itself.
     */
    private Map<String, AnchorClient> routeMap = new HashMap<String, AnchorClient>(MAPSIZE);

    static final int MAPSIZE = 10; // default size of route map

    private AnchorLog log;

    /**
     * Create a new anchor router with the specified log
     * @param log
     */
    public AnchorRouter(AnchorLog log) {
        this.log = log;
    }

    /**
     * Initialize a connection to a new anchor through its parent anchor
     * and record the parent as the route to the destination.
     *
     * @param parent the parent or immediate anchor that is already connected
     * @param destIp the destination address - is either the same or a child of the
     * parent
     * @param port the port to connect to
     * @return ClientConnectionWrapper the connection to the new anchor client which is
     * wrapped and ready to receive messages.
     * @throws AnchorException
     */
    public ClientConnectionWrapper remoteConnect(AnchorClient parent, String destIp, int port) throws AnchorException
    {
        ClientConnection conn = null;
        ClientConnectionWrapper wrapper = null;

        try {
            log.debug(1, "remoteConnect, from:" + parent + ", to:" + destIp + "/" + port);
            conn = parent.connect(true);
            // The route is recorded only after sendConnect returns. A failed connect leaves no
            // entry for destIp.
            wrapper = parent.sendConnect(conn, parent.getAddress(), destIp, port);

            // map the destination IP to the parent, which routes to the new anchor
            synchronized (routeMap){
                routeMap.put(destIp, parent);
            }
        } catch (AnchorException ex) {
            throw ex;
        } catch (Exception ex){
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorRouter.E.0", new Object[]{destIp}, ex, log);
        }

        return(wrapper);
    }


    /**
     * Forward a message to a child anchor for delivery.  The AnchorRouter sends the message to the
     * AnchorClient that is stored as the route for the message's address.
     * @return a reply message
     */
    public Msg forward(ServerConnection sourceConn, Msg msg) throws AnchorException {
        Msg reply = null;
        try {
            try{
                log.debug(1, "ROUTING " + msg.getClass().getName() + " message to " + InetAddress.getByName(msg.getIp()).getHostName(), null);
            } catch(UnknownHostException ex){
                log.info(DiscoverAnchorLocalizedMessages.getString("AnchorRouter.I.0"), ex);
            }
            AnchorClient client;
            synchronized(routeMap){
                // A message for an address with no route gets a null client, and the call below
                // then fails with AnchorRouter.E.1.
                client = routeMap.get(msg.getIp());
            }
            final ClientConnection destConn = client.connect(true);

            if(destConn != null){
                destConn.sendMessage(msg);
                reply = destConn.readMessage();

                // if the message is an anchor chain message, modify the route
                if (reply instanceof AnchorChainMsg) {
                    synchronized (routeMap){
                        // the reply's address is now routed through the same client
                        routeMap.put(reply.ip, client);
                    }
                }

                // The connection is freed only after a reply has been read. If sending or reading
                // throws, this line is skipped.
                destConn.setFree();
            }
        } catch (AnchorException ex){
            log.error(DiscoverAnchorLocalizedMessages.getString("AnchorRouter.E.1"), ex);
            throw ex;
        } catch(Exception ex){
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorRouter.E.1", ex, log);
        }

        return (reply);
    }

    /**
     * Find an anchor client for the corresponding address.  No address translations
     * are done here - they are assumed already done - i.e. pass in IP address in
     * dotted notation format.
     */
    public AnchorClient lookup(String ipAddress)
    {
        AnchorClient client;
        synchronized (routeMap) {
            client = routeMap.get(ipAddress);
        }
        return client;
    }

    /**
     * Add a client to the list if the address has no route yet
     */
    public void add(String ipAddress, AnchorClient client)
    {
        synchronized (routeMap) {
            // The first route recorded for an address wins; this does not override an existing
            // route.
            if (routeMap.get(ipAddress) == null) {
                routeMap.put(ipAddress, client);
            }
        }
    }

    /**
     *
     * @param parentIp the ip address of the parent whose children are to be retrieved
     * @return the AnchorClients that are the children of the parent, not the parent itself
     */
    public AnchorClient[] getDirectChildren(String parentIp) {

        List<AnchorClient> directChildren = new ArrayList<AnchorClient>();

        synchronized (routeMap) {
            for (Map.Entry<String,AnchorClient> entry : routeMap.entrySet()) {
                // A route whose client address equals parentIp means the key is reached directly
                // through that parent.
                if (parentIp.equals(entry.getValue().ipAddress_)) {
                    // if the client on this route = parent IP address then this
                    // client is a direct child of the parent given.
                    String childIp = entry.getKey();
                    // to not include itself if it is also a parent.
                    if (childIp.equals(parentIp)) continue;
                    // now find the appropriate client for this ip.
                    AnchorClient child = AnchorClient.findAnchorClient(childIp);
                    if (child != null) directChildren.add(child);
                    else log.debug(1,"unable to get child for ip: " + entry.getKey());
                }
            }
        }

        return directChildren.toArray(new AnchorClient[directChildren.size()]);
    }

    /**
     *
     * @return the list of clients currently in this anchor router.
     */
    public AnchorClient[] getDirectChildren() {
        synchronized (routeMap) {
            // One client can route to several addresses, so the same client may appear more than
            // once in this array.
            return routeMap.values().toArray(new AnchorClient[routeMap.size()]);
        }
    }
}
