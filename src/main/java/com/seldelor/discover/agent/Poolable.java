package com.seldelor.discover.agent;

/**
 * An agent whose local anchor may be kept and reused by later agents.
 */
public interface Poolable {

	/**
	 * @return true if the local anchor of this agent may be pooled
	 */
	public boolean doPool();
}
