/*
 * A reply holding an outcome code from MSG_SUCCESS to MSG_MULTI_FAIL. Depending on the constructor
 * it also holds an error text, a throwable's class name, a Result or its serialized bytes, or
 * per-host exceptions. Constructors that take a throwable go through init, which builds the error
 * text and may take the Result from an AgentException. process returns null, and toString decodes
 * the error text in English for logging.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.util.InterMessageUtils;
import com.seldelor.platform.util.MultilingualException;

import java.io.Serializable;
import java.util.Locale;

/**
Reply message from the server to the client.
*/

public class ReplyMsg extends Msg implements Serializable
    {

	private static final long serialVersionUID = 7974656872636581030L;

    /**
     * These outcome codes are stored in type; toString maps each code to its name and any other
     * value to UNKNOWN TYPE.
     */
    public static final int MSG_SUCCESS = 1;
    public static final int MSG_INFO = 2;
    public static final int MSG_FAIL = 3;
    public static final int MSG_ERROR = 4;
    public static final int MSG_FATAL = 5;
    public static final int MSG_MULTI_FAIL = 6;
    private int type;

    private String errTxt;
    /**
     * Holds only the class name of the throwable given to init, not the throwable itself; it is
     * null when none was given.
     */
    private String throwInfo;
    private Result result = null;
    private byte[] serializedResult = null;
    private Exception[] exceptions = null;
    private boolean isUnsupportedOsException = false;

    public int getType() {return type;}
    public String getErrTxt() {return errTxt;}
    public String getErrorClassName() {return throwInfo;}
    public Result getResult() {return result; }
    public byte[] getSerializedResult() {return serializedResult;}

    public ReplyMsg( String ip, int type)
        {
        super ( ip );
        this.type = type;
        errTxt = null;
        throwInfo = null;
        result = null;
        }

    public ReplyMsg( String ip, Result result)
        {
        super ( ip );
        type = MSG_SUCCESS;
        errTxt = null;
        throwInfo = null;
        this.result = result;
        }

    /**
     * A success reply whose result arrives as bytes that were already serialized; getResult
     * returns null for it.
     */
    public ReplyMsg( String ip, byte[] serializedResult )
        {
        super ( ip );
        type = MSG_SUCCESS;
        errTxt = null;
        throwInfo = null;
        result = null;
        this.serializedResult = serializedResult;
        }

    public ReplyMsg( String ip, Result result, int type, String errTxt, Throwable t )
        {
        super( ip );
        init( type, errTxt, t );
        this.result = result;
        }

    // Same as above, but carrying an already serialized result
    public ReplyMsg( String ip, byte[] serializedResult, int type, String errTxt, Throwable t )
        {
        super( ip );
        init( type, errTxt, t );
        this.serializedResult = serializedResult;
        }

    /**
     * Reply message constructor with exceptions on hosts for multi hosts sensor
     * @param ip
     * @param excs
     */
    public ReplyMsg( String ip, Exception[] excs )
        {
        // errTxt, throwInfo, result and serializedResult stay null here, and the per-host failures
        // are read through getExceptions.
        super( ip );        
        type = MSG_MULTI_FAIL;
        exceptions = excs;
        }
    
    
    public ReplyMsg( String ip, int type, String errTxt, Throwable t )
        {
        super( ip );
        init( type, errTxt, t );
        }

    private void init( int type, String errTxt, Throwable t ) {
        result = null;
        this.type = type;
        this.errTxt = errTxt;
        if ( t == null ) throwInfo = null;
        else {
            throwInfo = t.getClass().getName();
            
            String separator = null;
            String throwableMessage = null;
            
            // When the throwable is an interruption, the localized AgentRunner.E.0 text replaces
            // the caller's text.
            if ( t instanceof InterruptedException ) {
            	errTxt = DiscoverEngineLocalizedMessages.getFormattedString( "AgentRunner.E.0", null );
            }
            
            // With no caller text, both the separator and the text become empty. For example,
            // caller text "copy failed" with throwable message "timeout" gives params {"copy
            // failed", ":", "timeout"}, but with no caller text the params are {"", "",
            // "timeout"}.
            if ( errTxt != null ) {
            	separator = ":";
            } else {
            	separator = "";
            	errTxt="";
            }
            
            // A MultilingualException supplies its intact message in place of getMessage.
            if ( t instanceof MultilingualException ) {
            	throwableMessage = ((MultilingualException)t).getIntactMessage();
            } else {
            	throwableMessage = t.getMessage();
            }
            
            // A missing message, or the literal text "null", becomes empty rather than showing in
            // the reply.
            if ( throwableMessage == null || "null".equals( throwableMessage ) ) {
        		throwableMessage = "";            		
			}
            
            // We know the structure of the message without looking into the message resource bundle
            Object[] params = { errTxt, separator, throwableMessage };
            // Whenever a throwable is given, this replaces the errTxt assigned above with the
            // composed message.
            this.errTxt = InterMessageUtils
    			.getFormattedString( params );
            
            if ( t instanceof AgentException ) {
            	// An AgentException can carry a Result, which replaces the null set above.
            	// Constructors that pass a result assign it after init, so their value, even null,
            	// wins.
            	result = ((AgentException)t).getResult();
            }
        }
    }

    /**
     * return null
     */
    public Msg process( AnchorServer server, ServerConnection conn, AnchorLog log )
        {
        return null;
        }

    /**
     * exception array... used when several hosts are sensed
     * @return Exception[]
     */
	public Exception [] getExceptions() {
		return exceptions;
	}
	
	/**
	 * Whether the remote host reported an unsupported operating system
	 * @return isUnsupportedOsException
	 */
	public boolean isUnsupportedOsException(){
		return isUnsupportedOsException;
	}
	
	/**
	 * Sets the true value to the isUnsupportedOsException 
	 * 
	 */ 
	public void setUnsupportedOsException(){
		// This flag can only be turned on; nothing resets it.
		isUnsupportedOsException = true;
	}
	
	public String toString()
        {
        String txt = "ReplyMsg:";
        txt += super.toString();
        switch ( type )
            {
        case ( MSG_SUCCESS ) :
            txt += ":MSG_SUCCESS";
            break;
        case ( MSG_INFO ) :
            txt += ":MSG_INFO";
            break;
        case ( MSG_FAIL ) :
            txt += ":MSG_FAIL";
            break;
        case ( MSG_ERROR ) :
            txt += ":MSG_ERROR";
            break;
        case ( MSG_FATAL ) :
            txt += ":MSG_FATAL";
            break;
        case ( MSG_MULTI_FAIL ):
        	txt += ":MSG_MULTI_FAIL";
        	break;
        default :
            txt += ":UNKNOWN TYPE";
            }
        txt += ( throwInfo != null ? ":" + throwInfo : ":" );
        //error messages encoded in the intermessage format are decoded 
        //when written to the log if not already displayed to the user
        txt += ( errTxt != null ? ":" + InterMessageUtils.getMessage(errTxt, Locale.ENGLISH) : ":" ); // internal message locale is English
        // Only the result's class name is logged, not its content.
        txt += ( result != null ? ":result class:" + result.getClass().getName() : ":" );
        return txt;
        }
    }
