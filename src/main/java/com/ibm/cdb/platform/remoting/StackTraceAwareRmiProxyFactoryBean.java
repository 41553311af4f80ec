package com.ibm.cdb.platform.remoting;

import com.seldelor.platform.util.Props;

import java.util.HashMap;

import org.aopalliance.intercept.MethodInvocation;
import org.springframework.remoting.rmi.RmiProxyFactoryBean;
import org.springframework.remoting.support.RemoteInvocation;

/**
 * A <code>RmiProxyFactoryBean</code> that sends the stack trace of the client along with the invocation when stack trace preserving is enabled.
 */
public class StackTraceAwareRmiProxyFactoryBean extends RmiProxyFactoryBean {
	@Override
	protected RemoteInvocation createRemoteInvocation(final MethodInvocation methodInvocation) {
		// The default factory builds the invocation first; the client stack is then added only
		// when preserving is enabled.
		RemoteInvocation invocation = getRemoteInvocationFactory().createRemoteInvocation(methodInvocation);
		StackTraceElement[] stackTrace = null;
		if (Props.isStackTracePreservingEnabled()) {
			stackTrace = Thread.currentThread().getStackTrace();
		}
		if (stackTrace != null) {
			// The attribute map is created when absent, since the invocation may not have one yet.
			if (invocation.getAttributes() == null) {
				invocation.setAttributes(new HashMap<>());
			}
			invocation.getAttributes().put("FOREIGN_STACK_TRACE", stackTrace);
		}
		return invocation;
	}

}
