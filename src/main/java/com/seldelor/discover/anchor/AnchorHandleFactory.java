package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.platform.util.Props;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Factory class for AnchorHandle.  This class is a singleton.
 * This class is used to get anchor handles for use when
 * executing agents.
 *
 */
public class AnchorHandleFactory {

    protected static AnchorHandleFactory _self = null;

    protected static AnchorLog logger = new AnchorLog("AnchorHandleFactory");
    /**
     * A fair lock, so waiting threads get local anchors in arrival order when reuse is on.
     */
    private final Lock lock = new ReentrantLock(true);

    // flag used to configure whether anchors that are instantiated locally
    // should be reused by subsequent executions by agents.
    private final boolean reuseLocalAnchors =
    		Props.getAllowSensorsToReuseLocalAnchors();


    protected AnchorHandleFactory(){}

    /**
     * Obtain an instance of the factory
     * @return the instance of the factory
     */
    public static synchronized AnchorHandleFactory getInstance() {
        // Lazy singleton. The synchronized method keeps concurrent first calls from building two
        // factories.
        if (_self==null) {
            _self = new AnchorHandleFactory();
        }
        return _self;
    }

    /**
     * Obtain a handle to an anchor
     * @param agent the agent for which the anchor is to be obtained
     * @param runId the run id of the discovery
     * @return a handle to a local anchor
     * @throws AnchorException
     * @throws AgentException
     */
    public AnchorHandle getLocalAnchor(Agent agent, long runId) throws AnchorException, AgentException{
        // allow threads to lock around this block if configuration
    	// requires that local anchors be reused
    	if (reuseLocalAnchors) lock.lock();
    	// The lock is taken only when local anchors are reused. Otherwise creation runs with no
    	// locking, and the finally block unlocks only under the same flag.
    	try {
    		if (reuseLocalAnchors) logger.debug(3, "Thread locked.");
    		logger.debug(3, "Creating a new anchor handle and returning");
    		// Calls through the singleton _self rather than this.
    		return _self.createNewAnchorHandle(agent, runId);
    	} finally {
    		if (reuseLocalAnchors) {
	    		lock.unlock();
	    		logger.debug(3, "Thread unlocked.");
    		}
    	}
    }


	protected AnchorHandle createNewAnchorHandle(Agent agent, long runId) throws AnchorException,AgentException{
        logger.debug(1,"about to create a local anchor client to: localhost");

        ClassLoader loader = null;
        try {
            loader = ClassLoader.getSystemClassLoader();
        } catch (Exception ex) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorHandle.E.1", ex, logger);
        }
        // only the "jdk" specification is supported
        String jvmSpecification = agent.getJVMSpecification();
        // Any value other than "jdk" is logged and replaced, so the client always gets "jdk".
        if (!jvmSpecification.equals("jdk")) {
            logger.debug(2,"Invalid JVM specification, should be jdk");
            jvmSpecification="jdk";
        }

        //Extract unqualified classname of Agent
        String sensorName = agent.getClass().toString();
        // Class.toString gives "class a.b.Foo", so the text after the last dot is "Foo".
        int index = sensorName.lastIndexOf(".");
        sensorName = sensorName.substring(index+1);

        //Based on Sudo... set up the proper Anchor Client
        AnchorClient client;
        if (agent.needsSudo()) {
            String sudoCommand = Props.getSudoCommand();
            String home = Props.getHome();
            // Sudo is tested before any anchor is launched, so a broken sudo setup fails here with
            // AnchorHandle.E.4.
            if (!AnchorHandle.testSudo(sudoCommand, agent.getEnvArgs(), home))
                throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "AnchorHandle.E.4", logger);
            client = new LocalAnchor(loader, agent.getJVMArgs(), agent.getEnvArgs(), agent.getRequiredJars(), sudoCommand, jvmSpecification, runId, sensorName, agent);
        } else
            client = new LocalAnchor(loader, agent.getJVMArgs(), agent.getEnvArgs(), agent.getRequiredJars(), "", jvmSpecification, runId, sensorName, agent);
        // anchorPut returns the table index, which becomes the handle value.
        AnchorHandle handle = new AnchorHandle(AnchorClient.anchorPut(client));
        // Marks the client for removal after its first remote call unless it is cached.
        handle.isLocal = true;
        return handle;
	}
	
}
