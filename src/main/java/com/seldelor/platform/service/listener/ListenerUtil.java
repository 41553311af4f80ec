package com.seldelor.platform.service.listener;

/**
 * Describes listeners in log messages.
 */
public class ListenerUtil {

	private ListenerUtil() {
	}

	/**
	 * The class and identity of the listener and, for an exported listener, of its stub.
	 */
	public static String printListener(RemoteEventListener listener) {
		if (listener == null) {
			return "null";
		}
		StringBuilder buf = new StringBuilder(listener.getClass().getName());
		buf.append('@').append(Integer.toHexString(System.identityHashCode(listener)));
		if (listener instanceof HasStub) {
			RemoteEventListener stub = ((HasStub) listener).getStub();
			if (stub != null && stub != listener) {
				buf.append(" stub=").append(stub);
			}
		}
		return buf.toString();
	}

	/**
	 * The class name of the listener without its package; it names the listener's service port
	 * property.
	 */
	public static String printClassName(Object listener) {
		if (listener == null) {
			return "null";
		}
		String name = listener.getClass().getName();
		return name.substring(name.lastIndexOf('.') + 1);
	}
}
