package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.PluggableAgentDefinition;
import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.OsCommand;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.sensor.DiscoveryContext;
import com.ibm.cdb.platform.ip.IpSimple;
import com.ibm.cdb.platform.scripts.OsType;
import com.ibm.cdb.platform.scripts.OutputDataSet;
import com.ibm.cdb.platform.scripts.ScriptsSet;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A class representing a handle to a physical anchor.  This is a proxy to the actual anchor.
 */
public class AnchorHandle implements Serializable {

    private static final String COPYRIGHT = "\n\n"
            + "Licensed Materials - Property of Northwind Labs\n"
            + "5724-N55\n"
            + "(C)Copyright Northwind Labs 2006, 2007, 2012, 2013.\n"
            + "All Rights Reserved.\n"
            + "US Government Users Restricted Rights - Use, duplication \n"
            + "or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\n\n";

    private static final long serialVersionUID = 7473812906857894460L;

    static AnchorLog log_ = new AnchorLog("AnchorHandle");
    int handleValue_;
    protected boolean isLocal = false;
    protected boolean isCached_ = false;

    static AnchorClient last_ = null;

    static AnchorHandle lastNew_ = null;

    /**
     * Kept distinct from -1, which findAnchor treats as "no anchor found", so the root handle is
     * never mistaken for a missing one.
     */
    private static int ROOTVAL = -2;

    /**
    * the handle representing the root anchor
    */
    public static final AnchorHandle
            ROOT = new AnchorHandle(ROOTVAL);

    /**
     * Fallback values for getAddress and calcAnchorChain once the client can no longer be looked
     * up by handleValue_.
     */
    String address_ = null;
    String chain_ = null;

    protected AnchorHandle(int val)
    {
        handleValue_ = val;
    }

    /**
    * Returns a list of all the anchors
    * @return the list of anchors
    */
    public static List<String> makeAnchorList()
    {
        // A handle value indexes into this table, so the returned list keeps the same positions.
        ArrayList<AnchorClient> handleTab = AnchorClient.getAllAnchors();
        List<String> list = new ArrayList<String>(handleTab.size());

        for (int i = 0; i < handleTab.size(); i++)
        {
            AnchorClient child = handleTab.get(i);
            // A null entry is added rather than skipped so that list index i still matches anchor
            // index i. Local anchors are left out of the list this way too.
            if ((child == null) || (child instanceof LocalAnchor))
            {
                list.add(null);
                continue;
            }

            AnchorClient parent = child.getParent();
            String p = null;
            if (parent != null) p = parent.getAddress();
            list.add(child.getAddress() + "/" + child.getServerPortNum() + "/" + p);
        }

        return list;
    }

    /**
     * Runs "echo testing sudo" through the given sudo command. Returns true only on exit code 0; a
     * nonzero code is logged with its output, and any exception also gives false.
     */
    public static boolean testSudo(String sudoCommand, String[] envArgs, String collation_home) {
        String testSudoCommandString = "echo testing sudo";
        OsCommand sess = null;
        String res_ = null;
        int code = 0;
        testSudoCommandString = sudoCommand + " " + testSudoCommandString;
        sess = new OsCommand(testSudoCommandString);
        if (envArgs != null) {
            sess.setEnvironment(envArgs);
        }
        log_.debug(2, "about to test " + sudoCommand + " with : " + testSudoCommandString);

        // Runs in the bin directory under collation_home.
        sess.setWorkingDir(new File(collation_home + File.separator + "bin"));
        try {
            code = sess.execute();
            log_.debug(2, "got back a return code of  : " + code);
            res_ = sess.getOutput();
            if (code == 0)
                return true;
            else
                log_.info(DiscoverAnchorLocalizedMessages.getFormattedString("LocalAnchor.I.9", new Object[]{Integer.valueOf(code), res_}));
            return false;
        } catch (Exception ex) {
            log_.debug(2, ex.toString());
            return false;
        }
    }

    /**
     * Looks up the client by handle value on every call, so a handle outlives its client only as a
     * lookup key.
     */
    public void remoteDiscover(Agent agent, PluggableAgentDefinition agentDef, Seed seed, long runId) throws AnchorException {
        AnchorClient client = AnchorClient.anchorGet(handleValue_);

        if (client == null) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorHandle.E.2", log_);
        }

        try {
            client.remoteDiscover(agent, agentDef, seed, runId);
        } catch (AnchorException ex) {
            // Rethrown as is so an AnchorException is not wrapped a second time by the generic
            // handler below.
            throw ex;
        } catch (Exception e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorHandle.E.3", new Object[]{e}, e, log_);

        } finally {
            // This runs on success and on failure. A local, uncached client is removed after one
            // call, so a later call on the same handle finds no client and throws
            // AnchorHandle.E.2.
            if (isLocal && !client.isCached()) {
                log_.debug(1, "remoteDiscovery, isLocal, " + handleValue_);
                log_.debug(1, "Removing " + handleValue_);
                client.anchorRemove(handleValue_);
            }
        }
    }


    /**
    * Returns true if an existing anchor already exists for the IP address
    * @param address the IP address to check
    * @return true if an anchor has been issued for the given address
    */
    public static boolean haveAnchor(String address)
    {
        return (AnchorClient.haveAnchor(address));
    }

    /**
    * Determines if this handle is the same as the root.
    * @return true if the handle is the root handle
    */
    public boolean isRoot()
    {
        return (handleValue_ == ROOTVAL);
    }


    /**
    * Returns a handle to an AnchorClient that corresponds to the ip address.  Returns null if there
    * is no such anchor client
    * @param address the IP address of the anchor
    */
    public static AnchorHandle findAnchor(String address)
    {
        AnchorHandle handle = new AnchorHandle(AnchorClient.findAnchor(address));
        // AnchorClient.findAnchor reports "not found" as -1.
        if (handle.handleValue_ == -1) return (null);
        else return handle;
    }

    /**
    * Abort all the running anchors.
    * @param waitFlag passed on to the anchor client abort
    */
    public static void abort(boolean waitFlag)
    {
        AnchorClient.abort(waitFlag);
    }

    /**
    * Allows the discovery context to be shared across the tree.
    */
    public static void propagateDiscoveryContext(long runId, DiscoveryContext context)
    {
        AnchorClient.propagateDiscoveryContext(runId, context);
    }

    /**
    * Returns the address that this handle uses
    * @return String the string representing the address that is used for this handle
    */
    public String getAddress() {
        // A lookup failure on an inactive client falls back to the cached address_, which may
        // itself be null.
        try {
            AnchorClient client = AnchorClient.anchorGet(handleValue_);
            return (client.getAddress());
        } catch (Exception ex) {
            // client likely is not active any more so use the cache value stored
            // from earlier when the client was active.
            return address_;
        }
    }

    /**
    * Returns the chain of anchors that is rooted at this handle
    * @return a string description of the chain
    */
    public String getAnchorChain()
    {
        return (chain_);
    }

    // calcAnchorChain may fail in which case use the address_ variable.
    String calcAnchorChain()
    {
        try {
            AnchorClient client = AnchorClient.anchorGet(handleValue_);
            if (client != null) {
                return (client.getAnchorChain(client));
            }
        } catch (Exception ex) {
            log_.debug(1, "calcAnchorChain: " + ex, ex);
        }
        return address_;
    }

    /**
    * Obtains a textual description of the anchor
    * @return a string representation of the handle
    */
    @Override
    public String toString()
    {
        // Handle values are shown one-based: value 0 prints "#1".
        if (handleValue_ == ROOTVAL) return ("ROOT");
        else return ("#" + (handleValue_ + 1));
    }

    /**
    * Checks if this anchor is alive
    * @return true if his anchor is alive
    */
    public boolean isActive()
    {
        AnchorClient client = AnchorClient.anchorGet(handleValue_);
        if (client != null)
            return client.getActive();
        else
            return false;
    }


    /**
    * Obtains a hash value to use as key.
    * @return the integer corresponding to this anchor
    */
    @Override
    public int hashCode()
    {
        // Matches equals, which compares only handleValue_, so handles equal by value hash alike.
        return handleValue_;
    }

    /**
    * Returns true if another handle is the same as this handle
    * @param o an object of type handle to compare to this handle
    * @return true if the input handle is from the same origin as 'this' handle
    */
    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        else if (o instanceof AnchorHandle)
        {
            AnchorHandle handle = (AnchorHandle)o;

            return handle.handleValue_ == handleValue_;
        }
        else
            return (false);
    }

    public List<OutputDataSet> remoteExecuteScripts(PluggableAgentDefinition agentDef, long runId, IpSimple ip,
                                                    Map<OsType, ScriptsSet> scriptsMap, String outputDir) throws AnchorException {
        AnchorClient client = AnchorClient.anchorGet(handleValue_);

        if (client == null) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorHandle.E.2", log_);
        }

        try {
            return client.remoteExecuteScripts(agentDef, runId, scriptsMap, ip, outputDir);
        } catch (AnchorException ex) {
            throw ex;
        } catch (Exception e) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorHandle.E.3", new Object[]{e}, e, log_);

        } finally {
            if (isLocal && !client.isCached()) {
                log_.debug(1, "remoteDiscovery, isLocal, " + handleValue_);
                log_.debug(1, "Removing " + handleValue_);
                client.anchorRemove(handleValue_);
            }
        }
    }

    /**
     * Always allows the agent to run and ignores maxAllowed; markAgentDone does nothing.
     */
    public boolean canAgentRun(int maxAllowed) { return true; }
    public void markAgentDone() {}
}
