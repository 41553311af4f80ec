package com.ibm.cdb.topomgr.util.extension;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Holds a lazily created buffer that the instance clear and replace methods reuse, so repeated
 * calls do not allocate a new builder each time.
 */
public class StringX {
	protected StringBuilder buffer;

	/**
	 * (description)	truncate a StringBuilder to the given length
	 * @param	sb
	 * @param	index: new length
	 * @return	sb
	 */
	public static StringBuilder clear(StringBuilder sb, int index) {
		sb.setLength(index);
		return sb;
	}

	/**
	 * (description)	clear the content of a StringBuilder
	 * @param	sb
	 * @return	sb
	 */
	public static StringBuilder clear(StringBuilder sb) {
		return clear(sb, 0);
	}

	/**
	 * (description)	clear the content of the buffer, creating it when absent
	 * @return	buffer
	 */
	public final StringBuilder clear() {
		StringBuilder u;
		if (null == buffer) {
			u = buffer = new StringBuilder();
		} else {
			u = clear(buffer);
		}
		return u;
	}

	/**
	 * (description)	replace the content of a StringBuilder with s
	 * @param	sb, s: new content
	 * @return	sb
	 */
	public static StringBuilder replace(StringBuilder sb, String s) {
		sb = clear(sb);
		return sb.append(s);
	}

	/**
	 * (description) replace the content of the buffer with s, creating it when absent
	 * @param: s: new content
	 * @return StringBuilder
	 */
	public final StringBuilder replace(String s) {
		StringBuilder u;
		if (null == buffer) {
			u = buffer = new StringBuilder(s);
		} else {
			u = replace(buffer, s);
		}
		return u;
	}

	/**
	 * (description)  check whether a string is null or has no characters
	 * @param: s
	 * @return boolean
	 */
	public static boolean empty(String s) {
		return null == s || 0 == s.length();
	}

	/**
	 * (description)  check whether a string is null or contains only whitespace
	 * @param: s
	 * @return boolean
	 */
	public static boolean emptyContent(String s) {
		// trim strips only characters up to and including space, so a string of other Unicode
		// whitespace does not count as empty here.
		return null == s || 0 == s.trim().length();
	}

	/**
	 * (description) append the non-null objects to sb, flattening arrays; sb is created when null
	 * @param: sb
	 * @param: Objects
	 * @return StringBuilder, null when sb was null and nothing was appended
	 */
	public static StringBuilder value(StringBuilder sb, Object... o) {
		if (null != o)
			for (Object i : o)
				if (null != i)
					if (i.getClass().isArray()) {
						// Only object arrays can be flattened: a primitive array such as int[]
						// passes isArray but fails this cast with a ClassCastException.
						sb = value(sb, (Object[]) i);
					} else if (null == sb) {
						// The builder is created only at the first non-null element, so a call
						// with only nulls or empty arrays returns null rather than an empty
						// builder.
						sb = new StringBuilder(String.valueOf(i));
					} else {
						sb.append(i);
					}
		return sb;
	}

	/**
	 * (description) concatenate the non-null objects, flattening arrays
	 * @param: Objects
	 * @return String, null when there was nothing to concatenate
	 */
	public static String value(Object... o) {
		return cast(value((StringBuilder) null, o));
	}

	/**
	 * (description) string form of an object
	 * @param: o
	 * @return String, null for null
	 */
	public static String cast(Object o) {
		return null == o ? null : o.toString();
	}

	/**
	 * (description) join the elements with a separator
	 * @param: elems
	 * @param: sep
	 * @return String
	 */
	public static <T> String mkString(Collection<T> elems, String sep) {
		return mkString(elems, "", sep, "");
	}

	public static <T> String mkSortedString(Collection<T> elems, String sep) {
		return mkString(new StringBuilder(), elems, "", sep, "", true);
	}
	public static <T> String mkString(StringBuilder sb, //
			Collection<T> elems, String sep) {
		return mkString(sb, elems, "", sep, "");
	}

	/**
	 * (description) join the elements with a separator, between a prefix and a suffix
	 * @param: elems:pre:sep:post
	 * @return: pre + elems(0) + sep + elems(1) + ... + sep + elems(N) + post
	 */
	public static <T> String mkString(Collection<T> elems, //
			String pre, String sep, String post) {
		return mkString(new StringBuilder(), elems, pre, sep, post);
	}

	public static <T> String mkString(StringBuilder sb, //
			Collection<T> elems, String pre, String sep, String post) {
		return mkString(sb, elems, pre, sep, post, false);
	}

	public static <T> String mkString(StringBuilder sb, //
			Collection<T> elems, String pre, String sep, String post, boolean sort) {
		sb.append(pre);
		// The separator goes before every element but the first, so an empty collection yields
		// just pre + post.
		boolean first = true;
		if (sort) {
			SortedSet<String> s = new TreeSet<String>();
			// A null element throws NullPointerException, and elements with equal string forms
			// collapse into one, e.g. [b, a, b] gives "a,b".
			for (T obj : elems)
				s.add(obj.toString());
			for (String obj : s) {
				if (!first)
					sb.append(sep);
				sb.append(obj);
				first = false;
			}
		} else {
			for (T obj : elems) {
				if (!first)
					sb.append(sep);
				sb.append(obj.toString());
				first = false;
			}
		}
		sb.append(post);
		return sb.toString();
	}
}
