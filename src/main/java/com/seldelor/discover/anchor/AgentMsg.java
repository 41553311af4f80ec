/*
 * Carries a pluggable agent definition, its seed and its sensor configuration to an anchor server
 * as serialized bytes, and `process` rebuilds and runs the agent there, replying with the
 * serialized result or a status-4 error reply. The constructor serializes the definition and
 * records the context id of the sending thread. `process` first installs per-thread state: the
 * logging context, the discovery context for `runId`, the location tag, the address space and the
 * context id. It then recreates the agent and sets its seed and discovery context. Next it either
 * hands the work to a spawned local anchor or runs `discover` under a timer that interrupts the
 * thread once the agent's quota has passed. The exit paths of the creation and run blocks clear
 * the location tag, the context id and the logging context.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.Agent;
import com.seldelor.discover.agent.PluggableAgentDefinition;
import com.seldelor.discover.agent.ResultRecoveryEnforcer;
import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.ContextIdUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.LogGroup;
import com.seldelor.platform.util.AddressSpaceResolver;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.LocationTagResolver;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.discover.seed.Seed;
import com.ibm.cdb.discover.sensor.DiscoveryContext;

import java.io.IOException;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AgentMsg extends Msg
{
	private static final long serialVersionUID = 4916433311037822999L;
	/**
	 * Filled by the constructor from the definition. `process` deserializes it, so the receiving
	 * side always works on its own copy of the definition.
	 */
	private byte [] serializedAgentDef = null;
	private String seedClassName = null;
	private String seedString = null;
	private String agentName = null;
	/**
	 * Set only when the server is not local. `removeLoggerContext` uses it together with `runId`
	 * to remove the same logging context entry.
	 */
	private String ndc = null;
	/**
	 * Assigned inside `process`, so `getAgent` returns null until a `process` call has created the
	 * agent.
	 */
	private Agent agent = null;
    private byte [] serializedSeed = null;
    /**
     * One value keys both the discovery context and the logging context, so both refer to the same
     * run.
     */
    private long runId;
    private byte[] serializedConfig = null;
    /**
     * Captured on the constructing thread and installed as the local context id on the thread that
     * runs `process`.
     */
    private String contextId = null;
    
    private static final String COPYRIGHT = 
        "\n\nLicensed Materials - Property of Example Systems\n5724-N55\n" +
        "(C)Copyright Example Systems 2006, 2007, 2012, 2013.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with Example Systems.\n\n";
	
	/**
	 * `def` must not be null, because its name is read first. Serializing it can throw
	 * `IOException`, and that reaches the caller.
	 */
	public AgentMsg(String seedClassName, String seedString, String ip, 
	        PluggableAgentDefinition def, byte [] serializedSeed, byte[] serializedConfig, long runId) throws IOException
	{
		super(ip);
		this.agentName = def.getName();
		serializedAgentDef = serialize(def);
		this.seedClassName = seedClassName;
		this.seedString = seedString;
        this.serializedSeed = serializedSeed;
        this.runId = runId;
        this.serializedConfig = serializedConfig;
        this.contextId = ContextIdUtils.getContextId();
	}
		
	public String getName()
	{
		return agentName;
	}
	
	/**
	 * The agent runs on the calling thread. A local server or a ResultRecoveryEnforcer agent
	 * changes how timing and error replies are built.
	 */
	public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log)
	{
		ReplyMsg reply = null;
		Result result = null;
		byte[] serializedResult = null;
		PluggableAgentDefinition agentDefinition = null;
		// `removeLoggerContext` makes the same `isLocal` check, so adding and clearing the context
		// always match.
		if(!server.isLocal() )
		{
	        ndc = StringUtils.createLogContextName(agentName, seedString);
	        LogFactory.addNDCLoggingContext(LogGroup.SENSORS, String.valueOf(this.runId), ndc);
		}
        
        log.debug(1, "Starting discovery for: "+this.toString());
        //Set run id for this discovery context
        DiscoveryContext context = DiscoveryContext.getDiscoveryContext(runId);
        DiscoveryContext.markLocalContext(runId);
        
        // The tag is copied only when the resolver is enabled and the context actually has a tag,
        // so a null tag never replaces the thread's setting.
        if (LocationTagResolver.ENABLED)
        {
            String ltag = context.getLocationTag();
            if (ltag != null)
            {
                LocationTagResolver.setLocalLocationTag(ltag);
            }
        }
        
        if (context.getAddressSpace() != null)
        {
            AddressSpaceResolver.setLocalAddressSpace(context.getAddressSpace());
        }
        
        ContextIdUtils.setLocalContextId(this.contextId);
        
		try
		{
            log.debug(2, "AgentMsg: about to create a new "+agentName);
			// The serialized configuration is put on the freshly deserialized definition before
			// the agent instance is created from it.
			agentDefinition = (PluggableAgentDefinition)deserialize(serializedAgentDef);
            agentDefinition.setSerializedSensorConfiguration(this.serializedConfig);
            
			agent = agentDefinition.newInstance();
		}
		catch(Throwable ex)
		{
			// This early return skips the later `finally`, so the thread-local state is cleared
			// here by hand.
			String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class,
					  ""+"AgentMsg.E.2",
					  new Object [] {agentName});
	        log.error(ex);
			reply = new ReplyMsg(server.getIp(), 4, errTxt, ex);
			LocationTagResolver.clearLocalTag();
			ContextIdUtils.clearLocalContextId();
			removeLoggerContext(server);
			return reply;
		}
		
		if (agent != null)
		{
            Thread current = Thread.currentThread();
            // The quota is in milliseconds: it is added to `System.currentTimeMillis()` for the
            // kill time.
            long quota = agent.getTimeQuota();
		    
		    if (server.isLocal())
		    {
		        ReplyMsg toSend = null;
		        
		        toSend = new ReplyMsg(server.getIp(), 4, 
		                 DiscoverAnchorLocalizedMessages.getFormattedString("LocalAnchor.E.5", 
		                 new Object[] {server.getFirstAddress()}), null);
		        
                // A local server gets a timebomb set to the quota plus 90000 ms. For example, a
                // quota of 60000 gives 150000. The timebomb carries a prepared status-4 reply
                // naming the server's first address.
                server.setTimebomb(quota + 90000L, conn, toSend);
		    }

			try
			{
				server.stats.agentRun(agentName);
                Seed seed = null;
                log.debug(2, "AgentMsg: about to set the seed...");
                // A missing seed has two causes: no seed bytes were sent, or `deserializeSeed`
                // returned null. Either way the reply is the E.1 error, and the outer `finally`
                // still clears the thread state.
                if (serializedSeed != null)
                {
                    log.debug(1, "Deserializing plugin seed.");
                    seed = agentDefinition.deserializeSeed(serializedSeed);
                }
                
                if (seed != null)
                {
                    agent.setSeed(seed);
                }
                else
                {
                    log.debug(1, "Seed is null");
                    String errTxt = InterMessageUtils.getString(DiscoverAnchorLocalizedMessages.class,
                    "AgentMsg.E.1");
                    reply = new ReplyMsg(server.getIp(), 4, errTxt, null);
                    return reply;
                }
				
                agent.setDiscoveryContext(context);
				
                // if agent require local anchor spawn it
				if(!server.isLocal() 
                   && agent.needsLocalAnchor() )
				{
                    // Only a remote server whose agent requests a local anchor delegates the run.
                    // The handle runs the agent remotely, and `postProcessResult` then runs on
                    // this side before the result is read.
                    log.debug(2, "AgentMsg: about to spawn local anchor server");
				    AnchorHandle localServer = null;
                    
                    try
                    {
                        String sensorName = agent.getClass().toString();
                        int index = sensorName.lastIndexOf(".");
                        sensorName = sensorName.substring(index+1);
                        if (agent.needsSudo())
                        {
                            localServer =AnchorHandleFactory.getInstance()
                                    .getLocalAnchor(agent, 0);
                        }
                        else
                        {
                            localServer =AnchorHandleFactory.getInstance()
                            .getLocalAnchor(agent, 0);
                        }
                        
                        localServer.remoteDiscover(agent, agentDefinition, seed, runId);
                        agent.postProcessResult();
                    }
                    finally
                    {
                        removeLoggerContext(server);
                    }
				}
				else
				{
                    log.debug(2, "AgentMsg: about to run discover...");
                    // For example, a quota of 300000 schedules the interrupt five minutes from
                    // now. The timer thread is a daemon, so it does not keep the JVM alive.
                    Date timeToRun = new Date(System.currentTimeMillis() + quota);
                    Timer timer = new Timer(true);
                    AgentKiller killer = new AgentKiller(current);
                    
                    timer.schedule(killer, timeToRun);
                    try
                    {
					    agent.discover();
                    }
                    finally
                    {
                        // Cancelling in `finally` stops a pending interrupt when `discover` ends
                        // early. `wasAgentKilled` tells whether the quota ran out first.
                        timer.cancel();
                        if (killer.wasAgentKilled())
                        {
                            log.error(InterMessageUtils.getFormattedString
                                    (DiscoverAnchorLocalizedMessages.class, "AgentMsg.E.3", new Object[0]));
                        }
                        removeLoggerContext(server);
                    }
				}

				// The result is serialized through the definition, the same object that
				// deserialized the seed.
				result = agent.getResult();
				serializedResult = agentDefinition.serializeResult(result);
				reply = new ReplyMsg(server.getIp(), serializedResult);
			}
			catch(Throwable t)
			{
				String errTxt = InterMessageUtils.getString(DiscoverAnchorLocalizedMessages.class,
				"AgentMsg.E.1");
				log.error(errTxt, t);
				// An agent that implements ResultRecoveryEnforcer still returns its partial result
				// next to the error. Serialization failures here are only logged, so the reply may
				// carry no result bytes.
				if(agent instanceof ResultRecoveryEnforcer)
				{
					try
					{
						serializedResult = agentDefinition.serializeResult(agent.getResult());
					}
					catch (IOException e)
					{
					    log.debug(1, "Unable to serialize result", e);
					}
					catch (ClassNotFoundException e)
					{
						log.debug(1, "Unable to serialize result", e);
					}
					reply = new ReplyMsg(server.getIp(), serializedResult, 4, errTxt, t);
				}
				else
				{
					reply = new ReplyMsg(server.getIp(), 4, errTxt, t);
				}
			}
			finally
			{
			    // Runs after a success, after the seed-missing return and after a failure.
			    LocationTagResolver.clearLocalTag();
			    ContextIdUtils.clearLocalContextId();
				removeLoggerContext(server);
			}
		}
		else
		{
			// Reached when `newInstance` returned null without throwing.
			String errTxt = InterMessageUtils.getFormattedString(DiscoverAnchorLocalizedMessages.class,
			  ""+"AgentMsg.E.4",
			  new Object [] {agentName});
			reply = new ReplyMsg(server.getIp(), 4, errTxt, null);
		    LocationTagResolver.clearLocalTag();
		    ContextIdUtils.clearLocalContextId();
			removeLoggerContext(server);
		}

		return reply;
	}
	
	/**
	 * Remove NDC Context
	 * @param server
	 */
    private void removeLoggerContext(AnchorServer server)
    {
        if(!server.isLocal() )
        {
            LogFactory.clearNDCLoggingContext(LogGroup.SENSORS, ndc, String.valueOf(this.runId));
        }

    }
	
	public String toString()
	{
		String txt = "AgentMsg:";	
		txt = txt + super.toString();
		if(agentName != null)
			txt += ":" + agentName;
		if(seedClassName != null)
			txt += ":" + seedClassName;
		if(seedString != null)
			txt += ":" + seedString;
		
		return(txt);
	}
	
	public Agent getAgent()
	{
		return agent;
	}
	
	// Class for timing out this agent
	private class AgentKiller extends TimerTask
	{
	    /**
	     * The thread that called `process`. It receives the interrupt when the quota runs out.
	     */
	    private final Thread huntedThread;
	    private boolean slaughtered = false;
	    
	    AgentKiller(Thread toKill)
	    {
	        huntedThread = toKill;
	    }
	    
        /**
         * Interrupts the agent thread and then marks itself cancelled, so the task never runs
         * again.
         */
        public void run()
        {
            try
            {
                huntedThread.interrupt();
                slaughtered = true;
            }
            finally
            {
                this.cancel();
            }
        }
        
        boolean wasAgentKilled()
        {
            return (slaughtered);
        }
	}
}
