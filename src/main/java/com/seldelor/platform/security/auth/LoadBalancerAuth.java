package com.seldelor.platform.security.auth;

/**
 * Credential for a load balancer.
 */
public class LoadBalancerAuth extends SimpleAuth {

	static final long serialVersionUID = 3792058698718168844L;

	public LoadBalancerAuth() {
	}
}
