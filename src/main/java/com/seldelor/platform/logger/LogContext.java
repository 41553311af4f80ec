package com.seldelor.platform.logger;

import org.apache.log4j.MDC;
import org.apache.log4j.NDC;

public class LogContext {

    /**
     * push the given logging context onto the NDC stack.
     * @param msg log context to add to the NDC stack. If no context needs to be pushed on the context
     *        stack but a matching pop will be performed at some time then a empty string must be
     *        passed.
     */
    static void push(String msg) {
        // Every push needs a matching pop on the same thread, or later contexts stay nested under
        // this one.
        NDC.push(msg);
    }

    /**
     * Pops the most recently pushed logging context from the NDC logging context stack
     */
    static void pop() {
        NDC.pop();
    }

    /**
     * Removes the NDC logging context from the calling thread if its stack is empty.
     */
    static void remove() {
    	// Removes the thread's NDC only once every push has been popped, so outer contexts survive
    	// nested ones.
    	if (NDC.getDepth() == 0)
    		NDC.remove();
    }

    /**
     * Creates a logging context, like the one used in the NDC stack, but associated with the calling thread.
     * A null value is ignored.
     *
     * @param key
     * @param value
     */
    public static void create(String key, String value)
    {
    	if (value == null)
    		return;
    	// A null value leaves any earlier value for this key in place on the calling thread.
    	MDC.put(key, value);
    }

    /**
     * deletes a previously CREATEd value using this key.
     *
     * @param key
     */
    public static void delete(String key)
    {
    	MDC.remove(key);
    }

    /**
     * returns the context value associated with this key or null if can't find it.
     *
     * @param key
     */
    public static String get(String key)
    {
    	// The cast assumes only Strings were stored under this key, as create() ensures.
    	return (String) MDC.get(key);
    }
}
