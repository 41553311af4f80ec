package com.seldelor.discover.agent.app;

import com.seldelor.discover.agent.AbstractAgent;

/**
 * Base of the agents that discover an application server found by a
 * software seed.
 */
public abstract class AbstractAppServerAgent extends AbstractAgent {
}
