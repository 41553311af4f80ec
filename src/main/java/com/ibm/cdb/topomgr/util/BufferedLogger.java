package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.LinkedList;
import java.util.List;

public class BufferedLogger {

	
	/**
	 * Actual logger
	 */
    private Logger log = LogFactory.getLogger(BufferedLogger.class.getName());
	
    /**
     * Tab space is incremented for more depth of operations 
     */
 	private String tabSpace = "";
	
 	/**
 	 * Increments tabSpace 
 	 */
	public void inc () {
		tabSpace += "   ";
	}
	/**
	 * Decrements tabSpace
	 */
	public void dec () {
        int cutPiece = 3;
		// Never cuts below empty, so an extra dec is harmless.
		cutPiece = tabSpace.length() >= cutPiece ? cutPiece : tabSpace.length();
		tabSpace = tabSpace.substring(0, tabSpace.length() - cutPiece);
	}
	
	public String getTabSpace() {
		return tabSpace;
	}

	/**
	 * Buffered messages to write to logger at the end
	 */
	private List<String> buffer = new LinkedList<String>();
	
	/**
	 * Returns tab space and specified message
	 * @param msg message to show 
	 * @return entry
	 */
	public String getEntry(String msg) {
		return tabSpace + msg;
	}
	
	/**
	 * Converts message into line
	 * @param msg message to show
	 * @return entry followed by a line break
	 */
	public String getLine(String msg) {
		return getEntry(msg) + "\n";
	}
	
	/**
	 * Puts message into log buffer
	 * @param msg message to log
	 */
	public void log(String msg) {
		buffer.add(getEntry(msg));
	}
	
	/**
	 * Flushes buffers
	 * @return flushed log
	 */
	public String flush() {
		StringBuffer sb = new StringBuffer(); 
		for (String s : this.buffer) {
			sb.append(s + "\n");
		}
		// The buffer is cleared after each flush, so every message is written once.
		reset();
		return sb.toString();
	}
	
	/**
	 * Flushes to logger
	 */
	public void flushToLogger() {
		for (String s : buffer)
			log.info(s);
		reset();
	}
	
	/**
	 * Clears buffer
	 */
	public void reset() {
		buffer.clear();
	}
}
