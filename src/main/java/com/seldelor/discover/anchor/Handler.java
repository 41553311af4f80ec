/*
 * Serves one client socket on its own thread. The constructor builds a numbered AnchorLog and a
 * ServerConnection, and run then loops: it reads a message, handles it, and sends the reply before
 * reading the next one. On a server that is not local, only a SecureMsg is accepted until one is
 * answered with a reply of type 1. After that, messages carrying this server's ip are processed
 * here and all others are forwarded through the router. The loop ends on a closing CloseMsg, a
 * CallingHomeEnablerMsg, a rejected authentication, a missing router or any throwable, and finally
 * closes the connection unless it was marked to stay open.
 */
package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.io.EOFException;
import java.net.Socket;

/** Handles a client connection. It loops, waiting to get
 * messages from a client, and processes them one at a time.
 */

class Handler implements Runnable {
	
	/**
	 * Created in the constructor and closed in run's finally block, except after a
	 * CallingHomeEnablerMsg.
	 */
	private ServerConnection conn;

	/**
	 * The AnchorServer we are bound to.
	 */
	private AnchorServer server;
	private AnchorLog log;
	/**
	 * Shared by every Handler. It is incremented only after the connection is built and logged, so
	 * a construction that fails leaves the number for the next handler.
	 */
	private static int counter = 0;
    /**
     * The most recently read message. It is kept in a field so that getMessage and toString can
     * report it from other threads.
     */
    private Msg message;

    public Handler(Socket sock, AnchorServer server) throws AnchorException {
		this.server = server;
		// When this flag is false, neither log nor conn is created here.
		if (AnchorServer.everythingOK) {
			try {
				// counter used to uniquely identify each log
				log = new AnchorLog("AnchorServer["+counter+"]");

				conn = new ServerConnection(sock, log, server);
				log.info(DiscoverAnchorLocalizedMessages.getFormattedString("AnchorServer.I.1",  new Object[]{counter,sock.getInetAddress().getCanonicalHostName(), sock.getInetAddress().getHostAddress()}));
				counter++;
			} catch (AnchorException t) {
				log.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.12"), t);

				// Closes a connection that was partly set up before rethrowing, so the socket is
				// not left open.
				if(conn!=null) conn.close();
				throw t;
			}
		}
	}

	public void run() {
		boolean timeToDie = false;
		boolean keepConnOpen = false;
		boolean connAuthenticated  = false;
		try {
	    	// set the context class loader for this connection thread
			Thread.currentThread().setContextClassLoader(server.getRootLoader());

			while (AnchorServer.everythingOK && !timeToDie) {
				Msg reply;
				ReplyMsg rep;
				message = conn.readMessage();
				// A local server skips authentication. Otherwise connAuthenticated turns true only
				// through the authentication branch below.
				if (server.isLocal() || connAuthenticated) {
					if (server.isLocal() || message.getIp().equals(server.getIp())) {
						reply = message.process(server, conn, log);
						// A CloseMsg ends the loop only when timeToClose is true. A
						// CallingHomeEnablerMsg ends it but sets keepConnOpen, so finally leaves
						// the socket open.
						if (message instanceof CloseMsg && ((CloseMsg) message).timeToClose()) {
							timeToDie = true;
						} else if (message instanceof CallingHomeEnablerMsg) {
							timeToDie = true;
							keepConnOpen = true;
						}
					} else {
						if (server.getRouter() == null) {
							log.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.14"), null);
							// Breaking here skips sendMessage, so the client receives no reply.
							break;
						}
						reply = server.getRouter().forward(conn, message);
					}
				} else {
					rep = authenticateConnection(message);
					// A reply of any type other than 1 ends the loop, but the rejection is still
					// sent at the bottom of the loop first.
					if (rep.getType() != 1) {
						log.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.13"));
						timeToDie = true;
					}
					else
						connAuthenticated = true;
					reply = rep;
				}
				// Runs even when timeToDie is set, so the client gets the close or rejection reply
				// before the connection ends.
				conn.sendMessage(reply);
				
			} // while
		} catch (EOFException ex) {
			log.info(DiscoverAnchorLocalizedMessages.getString("AnchorServer.I.2"), null);
		} catch (AnchorException ex) {
			log.info(DiscoverAnchorLocalizedMessages.getString("AnchorServer.I.3"), null);
		} catch (Exception ex) {
			log.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.15"), ex);
		} catch (ThreadDeath td) {
			log.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.16"), td);
		} catch (Throwable t) {
			log.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.17"), t);

		}finally {
			server.getLog().info(DiscoverAnchorLocalizedMessages.getString("AnchorServer.I.4"), null);
			// Closing is skipped after a CallingHomeEnablerMsg. A failure while closing is only
			// logged at debug level.
			if(!keepConnOpen) {
				try {
					conn.close();
				} catch (Exception e) {
					server.getLog().debug(1, "Exception: "+e, e);
				}
            }
		}
	}

	/**
	 * A SecureMsg processes itself and its result is cast to ReplyMsg. Any other message type gets
	 * a type 4 reply from the server's ip.
	 */
	private ReplyMsg authenticateConnection(Msg msg) {
		ReplyMsg reply = null;
		if (msg instanceof SecureMsg)
			reply = (ReplyMsg) msg.process(server, conn, log);
		else {			
			log.error(DiscoverAnchorLocalizedMessages.getString("AnchorServer.E.18"));			
				reply = new ReplyMsg(server.getIp(), 4);							
		}		
		return reply;
	}

	/**
	 * The message being processed. If <code>null</code>, the
	 * thread might be servicing local requests.
	 * @return Msg
	 */
	public Msg getMessage() {
		return message;
	}
	
    public String toString() {
        // Uses the shared static counter as it stands at call time, followed by the current
        // message or "null".
        StringBuilder builder = new StringBuilder( Handler.class.getSimpleName() );
        builder.append( '[' ); builder.append( counter ); builder.append( ']' );
        builder.append( ':' );
        builder.append( String.valueOf( message ) );
        return builder.toString();
    }
    
} // End Handler
