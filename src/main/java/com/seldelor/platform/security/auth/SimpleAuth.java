package com.seldelor.platform.security.auth;

/**
 *  Credential with a user name and password, plus optional
 *  SSL and wallet settings.
 */
public class SimpleAuth 
    extends Auth 
    implements Cloneable {
    
	/**
	 * Keep this fixed so serialized instances stay compatible.
	 */
	static final long serialVersionUID = -9008026807879281276L;
	
	private String username_ = null;
    private String password_ = null;
    private String name_ = null;
    private String description_ = null;
    /**
     * -1 means no order has been set.
     */
    private int order_ = -1;
    private SSLAuth truststoreAuth_;
    private SSLAuth keystoreAuth_;
	private WalletAuth walletAuth_;
	private String ssltype_ = null;
    /**
     * Sets user-defined value of this credential's name.
     * 
     * @param name Name of this credential.
     */
    public void setName(String name) {
        this.name_ = name;
    }
    
    /**
     * Gets user-defined value of this credential's name.
     * 
     * @return Name of this credential.
     */
    public String getName() {
        return this.name_;
    }
    
    /**
     * Sets user-defined value for description.
     * 
     * @param desc Description of the Credential
     */
    public void setDescription(String desc) {
        this.description_ = desc;
    }
   
    /**
     * Gets user-defined value of description
     * 
     * @return description
     */
    public String getDescription() {
        return this.description_;
    }
    
    
    /**
     * Sets order column
     * @param c
     */
    public void setOrder(int c) {
        this.order_ = c;
    }
    
    /**
     * Gets order column
     * @return order
     */
    public int getOrder() {
        return this.order_; 
    }
    
    /**
     * Default SimpleAuth Credential.
     */
    public SimpleAuth() {
        
    }
    
    /**
     * SimpleAuth constructor with login and password only.
     * 
     * @param usr Login ID
     * @param pass Password
     */
    public SimpleAuth(String usr, String pass) {
    	username_ = usr;
        password_ = pass;
    }
    
    /**
     * Parameterised constructor of SimpleAuth.
     * 
     * @param usr Login ID
     * @param pwd Password
     * @param name Name tag of this credential
     * @param desc Description tag of this credential
     */
    public SimpleAuth(String usr, String pwd, String name, String desc) {
        this.username_ = usr;
        this.password_ = pwd;
        this.name_ = name;
        this.description_ = desc;
    }
    
    public String getUserName() {
        return this.username_;
    }
    
    public String getPassword() {
        return this.password_;
    }
    
    public void setUserName(String name) {
        this.username_ = name;
    }
    
    public void setPassword(String pwd) {
        this.password_ = pwd;
    }
    
    public void setTrustStoreSSLAuth(SSLAuth truststore){
    	truststoreAuth_ = truststore;
    }
    
    public void setKeyStoreSSLAuth(SSLAuth keystore)
    {
    	keystoreAuth_ = keystore;
    }
    
    public SSLAuth getTrustStoreSSLAuth(){
    	return truststoreAuth_;
    }
    
    public SSLAuth getKeyStoreSSLAuth(){
    	return keystoreAuth_;
    }
    
    public void setSSLType(String ssltype)
	{
		this.ssltype_=ssltype;
	}
    
    public String getSSLType()
	{
		return this.ssltype_;
	}
    
    
    @Override
    public String toString() {
        // The password is masked, so this output can go to logs.
        return this.getClass().getName() + "[" + this.username_ + "][XXXXX]/" + scope_;
    }
    
    /**
     * The shallow clone shares the SSL and wallet objects with the original, so changing one of
     * them affects both copies.
     */
    @Override
    public Object clone( ) throws CloneNotSupportedException {
        return super.clone();
    }

	public void setWalletAuth(WalletAuth walletAuth) {
		this.walletAuth_ = walletAuth;
	}

	public WalletAuth getWalletAuth() {
		return walletAuth_;
	}
}
