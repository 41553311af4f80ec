/*
 * Base session client that holds a target's IP, host name and credentials, and tracks two sets of
 * links used for invalidation: caches holding this client and parent clients that depend on it.
 * When uncache runs, each registered cache is told to drop the client and each parent gets
 * timeout, which by default uncaches the parent in turn, so invalidation moves up the chain. It
 * also stores whether the host reports itself as Windows, as derived from getUname. Helpers read
 * command output into a string with optional per-line URL decoding, and detect and strip an error
 * marker prefix on output lines.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.StringUtils;
import com.ibm.cdb.discover.sensor.interrupt.SensorInterrupter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class VeryAbstractSessionClient
        implements SessionClient, Serializable {
    private static final long serialVersionUID = -8557411298354989520L;
    private static final Logger LOG =
            LogFactory.getLogger(VeryAbstractSessionClient.class);
    private static final String TADDM_TOOL_ERROR = "!!! TaddmTool Error: ";
    /**
     * isWindows_ means something only once isWindowsHasBeenDetermined_ is set; both are read and
     * written under isWindowsHasBeenDeterminedLock_.
     */
    private boolean isWindows_ = false;
    private boolean isWindowsHasBeenDetermined_ = false;
    private Object isWindowsHasBeenDeterminedLock_ = new Object();
    /**
     * Holds the thread running a detection while getUname runs and goes back to null in finally;
     * guarded by isWindowsCallingThreadLock_.
     */
    private Thread isWindowsCallingThread_ = null;
    private Object isWindowsCallingThreadLock_ = new Object();
    /**
     * parents_ and caches_ are each guarded by synchronizing on the set itself; uncache takes them
     * one after the other, never both at once.
     */
    private Set<SessionClient> parents_ = new HashSet<>();
    private Set<SessionClientCache> caches_ = new HashSet<>();
    protected int operatingMode;
    protected String host_;
    protected SimpleAuth auth_;
    protected final IpAddress ip_;

    /**
     * ip_ is final and fixed here; host_ and auth_ start null and operatingMode at 0, so the
     * getters return null or 0 until they are assigned.
     */
    VeryAbstractSessionClient(IpAddress iIp) {
        this.operatingMode = 0;
        this.host_ = null;
        this.auth_ = null;

        this.ip_ = iIp;
    }

    public final String getHost() {
        return this.host_;
    }

    public final IpAddress getIp() {
        return this.ip_;
    }

    public SimpleAuth getAuth() {
        return this.auth_;
    }

    /**
     * Returns the stored auth unchanged when it is already Windows-typed; otherwise, only for a
     * Windows host with credentials, builds a new WindowsHostAuth from the same user name and
     * password. Yields null when there is no auth, the host is not Windows, or detection throws,
     * which is logged at debug.
     */
    public WindowsHostAuth getAuthAsWindowsAuth() {
        try {
            if (this.auth_ != null && (this.auth_ instanceof WindowsHostAuth)) {
                return (WindowsHostAuth) this.auth_;
            }
            if ((!isWindows()) || this.auth_ == null) {
                return null;
            }
            return new WindowsHostAuth(this.auth_.getUserName(), this.auth_.getPassword());
        } catch (SessionClientException sce) {
            LOG.debug("Unable to determine if client is windows.", sce); }
        return null;
    }

    public String getAuthType() {
        return StringUtils.tailOfDotted(this.auth_.getClass().getName());
    }

    public String getUserName() {
        return this.auth_.getUserName();
    }

    public String getPassword() {
        return this.auth_.getPassword();
    }

    public String getDetail() {
        return null;
    }

    /**
     * True only when the marker starts the line at index 0; a marker found later in the line does
     * not count.
     */
    public boolean lineContainsTaddmToolError(String line) {
        return line.indexOf("!!! TaddmTool Error: ") == 0;
    }

    /**
     * Drops exactly the marker's length from the front, so callers should confirm the prefix with
     * lineContainsTaddmToolError first; a line shorter than the marker throws
     * StringIndexOutOfBoundsException.
     */
    public String lineWithoutTaddmToolError(String line) {
        return line.substring("!!! TaddmTool Error: ".length());
    }

    public void addCache(SessionClientCache iCache) {
        LOG.debug("Sgc: " + this + ".addCache(" + iCache + ")");
        synchronized (this.caches_) {
            this.caches_.add(iCache);
        }
    }

    /**
     * Caches are notified and cleared first, then parents; the caches_ lock is released before
     * parents_ is taken, so this method never holds both monitors together. Each parent's timeout
     * runs while parents_ is locked.
     */
    protected void uncache() {
        LOG.debug("Sgc: uncache: before caches_ lock");
        synchronized (this.caches_) {
            LOG.debug("Sgc: uncache: after caches_ lock");

            Iterator i = this.caches_.iterator();
            while (i.hasNext()) {
                SessionClientCache cache = (SessionClientCache) i.next();

                LOG.debug("Sgc: calling " + cache + ".uncache(" + this + ")");
                // Each cache is handed this client so it can drop its own entry; the set is
                // cleared afterwards so a later uncache does not notify it again.
                cache.uncache(this);
            }
            this.caches_.clear();
        }

        LOG.debug("Sgc: uncache: before parents_ lock");
        synchronized (this.parents_) {
            LOG.debug("Sgc: uncache: after parents_ lock");

            Iterator i = this.parents_.iterator();
            while (i.hasNext()) {
                SessionClient parent = (SessionClient) i.next();

                LOG.debug("Sgc: calling " + parent + ".timeout(" + this + ")");
                // On a parent of this type, timeout calls uncache, so the invalidation reaches the
                // parent's caches and its own parents.
                parent.timeout(this);
            }
            this.parents_.clear();
        }
    }

    public void addParent(SessionClient parent) {
        LOG.debug("Sgc: " + this + ".addParent(" + parent + ")");
        // A self-parent is reported with a stack trace but is still added.
        if (parent == this) {
            LOG.error("Sgc: addParent: adding self!", new Exception("stack trace"));
        }
        synchronized (this.parents_) {
            this.parents_.add(parent);
        }
    }

    public Set<SessionClient> getParents() {
        synchronized (this.parents_) {
            // Returns a copy taken under the lock, so callers can iterate without holding parents_
            // and do not see later changes.
            return new HashSet(this.parents_);
        }
    }

    /**
     * The child argument is not used; a timeout from any child invalidates this whole client.
     */
    public void timeout(SessionClient child) {
        LOG.debug("Sgc: calling " + this + ".uncache()");
        uncache();
    }

    /**
     * Each call runs detection again, asking getUname and storing the result. The outer lock
     * serializes callers, and because Java monitors are reentrant, a nested call from the same
     * thread, such as one made inside getUname, finds isWindowsCallingThread_ set and gets the
     * last stored answer instead of recursing.
     */
    public boolean isWindows()
            throws SessionClientException {
        synchronized (this.isWindowsCallingThreadLock_) {
            if (this.isWindowsCallingThread_ != null) {
                return hasAlreadyBeenDeterminedToBeWindows();
            }
            try {
                this.isWindowsCallingThread_ = Thread.currentThread();

                // Only an exact, case-sensitive "Windows" counts; "windows" or "Windows NT" gives
                // false.
                boolean isWindows = getUname().equals("Windows");

                synchronized (this.isWindowsHasBeenDeterminedLock_) {
                    this.isWindows_ = isWindows;
                    this.isWindowsHasBeenDetermined_ = true;
                }
                return isWindows;
            } finally {
                // Cleared in finally so that a throwing getUname does not leave later calls stuck
                // on the stored answer.
                this.isWindowsCallingThread_ = null;
            }
        }
    }

    public boolean hasAlreadyBeenDeterminedToBeWindows()
            throws SessionClientException {
        synchronized (this.isWindowsHasBeenDeterminedLock_) {
            // False until a detection has finished, so an undecided host reads as not Windows.
            return (this.isWindowsHasBeenDetermined_ ? this.isWindows_ : false);
        }
    }

    /**
     * Maps shell codes to labels: 0 to "[sh]", 1 to "[cmd]" and 2 to "[switch]"; any other code,
     * such as 7, yields "[UNKNOWN]".
     */
    public static String shellTypeName(int aShellType) {
        switch (aShellType) {
            case 0:
                return "[sh]";
            case 1:
                return "[cmd]";
            case 2:
                return "[switch]";
        }
        return "[UNKNOWN]";
    }

    public String shellTypeName() {
        return shellTypeName(shellType());
    }

    /**
     * Reads every line and adds '\n' after each, so non-empty output always ends with a newline
     * and "\r\n" endings become "\n". URL decoding applies only when both useDecoder and
     * needDecode() are true.
     */
    protected String readAsString(Reader iReader, boolean useDecoder)
            throws SessionClientException {
        BufferedReader reader = new BufferedReader(iReader);
        StringBuffer buf = new StringBuffer();
        String line;
        try {
            if (useDecoder && needDecode()) {
                while ((line = reader.readLine()) != null) {
                    try {
                        // Decoding turns "%20" and "+" into spaces, so "a%20b+c" becomes "a b c";
                        // a line with a malformed escape such as "100%" throws
                        // IllegalArgumentException and is kept as read.
                        line = URLDecoder.decode(line, "UTF-8");
                    } catch (UnsupportedEncodingException uee) {
                        LOG.debug("readAsString ", uee);
                    } catch (IllegalArgumentException e) {
                        LOG.debug("readAsString ", e);
                    }
                    buf.append(line).append('\n');
                }
            } else {
                while ((line = reader.readLine()) != null)
                    buf.append(line).append('\n');
            }
        } catch (IOException ioe) {
            // On a read error the partial text gathered so far is returned instead of an
            // exception; the interrupt check runs first so a pending sensor interrupt is not
            // hidden by this fallback.
            SensorInterrupter.checkInterrupt();
            String output = buf.toString();
            Object[] params = {StringUtils.toString(ioe), output.length()};

            LOG.debug("readAsString: ", ioe);
            LOG.error(PlatformSessionLocalizedMessages.getFormattedString("PLATFORM.SESSION.E.35", params));
            return output;
        } finally {
            try {
                // Closing the BufferedReader also closes iReader, so the caller's reader is used
                // up here; a failure to close is only logged.
                reader.close();
            } catch (Exception e) {
                SensorInterrupter.checkInterrupt();
                LOG.error(PlatformSessionLocalizedMessages.getString("PLATFORM.SESSION.E.36"), e);
            }
        }
        return buf.toString();
    }

    public String toString() {
        return toStringUnlocked();
    }

    public int getOperatingMode() {
        return this.operatingMode;
    }

    public void setOperatingMode(int operatingMode) {
        this.operatingMode = operatingMode;
    }

    /**
     * Skips stack frames 0 and 1 (this method and the method that called it) and joins the rest,
     * each followed by a comma, so the result ends in a comma and is empty when only those two
     * frames exist.
     */
    protected String getCallers() {
        Throwable trace = new Throwable();
        trace.fillInStackTrace();
        StackTraceElement[] elements = trace.getStackTrace();
        String sbCallers = new String();
        int i = 2;
        while (i < elements.length) {
            sbCallers = sbCallers + elements[i];
            sbCallers = sbCallers + ",";
            i++;
        }
        return sbCallers;
    }

    private String toStringSafe() {
        StringBuilder builder = new StringBuilder(getClass().getSimpleName());
        builder.append(':');

        String host = null;

        try {
            host = this.ip_.getStringNotation();
        } catch (AttributeNotSetException anse) {
        }
        builder.append(String.valueOf(host));

        return builder.toString();
    }
}
