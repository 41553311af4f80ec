package com.seldelor.platform.security.credential;

/**
 * An external store of credentials (a vault, for example), looked up by label. Providers are
 * named in the properties as "classname,instanceName" and built with their no-argument
 * constructor.
 */
public interface CredentialProvider {

	/** Called once after construction with the name the provider is registered under */
	public void setInstanceName(String instanceName) throws CredentialProviderException;

	/** The credential stored under the label, or null if there is none */
	public Credential getCredential(String label) throws CredentialProviderException;
}
