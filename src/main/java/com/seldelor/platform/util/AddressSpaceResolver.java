package com.seldelor.platform.util;

/**
 * AddressSpaceResolver stores the address space of the current thread
 * in an easy-to-obtain place.
 */
public final class AddressSpaceResolver {
	
	/**
	 * Each thread sees only its own value; a pooled thread keeps its value until
	 * clearLocalAddressSpace() is called.
	 */
	private final static ThreadLocal<String> addressSpace = new ThreadLocal<String>();
        
	/**
	 * Longest address space kept for a thread; longer values are truncated.
	 */
	public static final int MAX_STRING_LEN = 192;

    /** Prevent instantiation */
    private AddressSpaceResolver() {
        super();
    }

    /**
     * <p>Gets the local thread's address space.</p>
     * 
     * <p>After calling this method, you must be sure to call clearLocalAddressSpace()
     * before allowing the current thread to return to any thread pool in order to
     * avoid memory leaks causing your JVM to run out of memory.</p>
     * 
     * @return the address space
     */
    public static String retrieveAddressSpace() {
        return addressSpace.get();
    }
    
    /**
     * Sets the local thread's address space.
     */
    public static void setLocalAddressSpace(String addrsSpace) {
    	// A null value is stored as it is. A longer string is cut to its first 192 characters, so
    	// a 200-character value keeps characters 0 to 191.
    	if (addrsSpace == null || addrsSpace.length() <= MAX_STRING_LEN) {
    		addressSpace.set(addrsSpace);
    	} else {
    		String newAddressSpace = addrsSpace.substring(0, MAX_STRING_LEN);
    		addressSpace.set(newAddressSpace);
    	}
    }
    
    /**
     * Call this method before returning the current thread to a pool.
     */
    public static void clearLocalAddressSpace() {
    	// remove() rather than set(null), so the entry for this thread is dropped entirely.
    	addressSpace.remove();
    }
    
}
